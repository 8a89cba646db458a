/*
 * A create call builds the rowing-together navigator from two parts. The first is a lambda that,
 * given a link token and a listener, assembles the navigation view model from the shared
 * connection managers, scanners and database. The second is a subscriptions factory that reads the
 * logged-in user when the subscriptions open. Per-user preferences pair a local tracking store
 * with the web preferences service. The shared-plan component is a separate field with its own
 * create.
 */
package unnamed

import android.app.Application
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking

/**
 * The application's navigators for the two link activities: this one for rowing-together links
 * (RowingTogetherActivity), [sharedTrainingPlan] for coach-shared plans (SharedTrainingPlanActivity).
 * Each keeps its navigator while an activity is recreated.
 */
class SessionNotifier(
    private val application: Application,
    private val database: Database2<TrainingDatabase>,
    private val webServiceFactory: AppServices,
    private val ergometerConnectionManager: ConnectionManager<ErgometerConnection>,
    private val heartRateConnectionManager: ConnectionManager<HeartRateConnection>,
    private val ergometerServiceScanner: ScanResultsProvider,
    private val heartRateServiceScanner: ScanResultsProvider,
    private val permissionInfoProvider: EventTracker,
    private val billingClientHandler: BillingClientHandler,
) : ActivityComponent<RowingTogetherNavigator>() {

    override fun create(navOptions: NavOptions?): RowingTogetherNavigator {
        // The subscription callbacks refer to the navigator while it is still being built.
        // lateinit lets them capture it, and they read it only when a scene calls back, after it
        // has been assigned.
        lateinit var navigator: RowingTogetherNavigator
        navigator = RowingTogetherNavigator(
            { token, listener ->
                RowingTogetherNavigationViewModel(
                    RowingTogetherViewModelFactory(
                        token, application, database, webServiceFactory, ergometerConnectionManager,
                        heartRateConnectionManager, ergometerServiceScanner, heartRateServiceScanner,
                        permissionInfoProvider
                    ),
                    PelsaNorRowingTogetherSessionNavigatorFactory(
                        application, ergometerConnectionManager, heartRateConnectionManager, database
                    ) { userId -> preferences(userId) },
                    listener
                )
            },
            object : SubscriptionsNavigatorFactory {
                // The flow hands over its logged-in user, so the subscriptions are that user's; a guest gets the
                // logged-out offer, as MainNavigator chooses, and leaving it closes the navigator.
                override fun create(): Navigator {
                    // runBlocking holds the calling thread until the logged-in user id is read, so
                    // the page is chosen synchronously inside create.
                    val userId = runBlocking { SqlDelightLoggedInUserIdProvider(database.userDatabase()).loggedInUserId() }
                        ?: return StorePageFactory(webServiceFactory, billingClientHandler).create(object : LoggedOutSubscriptionsScene.Listener {
                            // Both back and the user picker close the subscriptions through a new
                            // SubscriptionsListener of the navigator.
                            override fun onBack() = navigator.SubscriptionsListener().onSubscriptionsClosed()
                            override fun onUserPicker() = navigator.SubscriptionsListener().onSubscriptionsClosed()
                        })
                    return SubscriptionPageFactory(userId, webServiceFactory, billingClientHandler, database).create()
                }
            }
        )
        return navigator
    }

    /**
     * This is built anew for each user id the session navigator asks about. Tracking preferences
     * are stored through SqlDelight on the io scheduler and paired with that user's web
     * preferences service.
     */
    private fun preferences(userId: UserId) = PreferencesFactory(
        SqlDelightTrackingPreferencesRepository(userId, database.preferencesQueries(), Schedulers.io()),
        PreferencesServiceAdapter(webServiceFactory.sessionFor(userId).preferencesServices.getPreferencesService())
    ).preferences

    /**
     * Its create builds a new scene on each call, which reads shared plans from the subscriptions
     * service.
     */
    val sharedTrainingPlan = object : ActivityComponent<SharedTrainingPlanScene>() {
        override fun create(navOptions: NavOptions?) =
            SharedTrainingPlanScene(PelsaNorSharedTrainingPlanProvider(webServiceFactory.subscriptionsService))
    }
}
