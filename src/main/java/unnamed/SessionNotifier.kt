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

    override fun create(navOptions: NavOptions?): RowingTogetherNavigator = RowingTogetherNavigator(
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
            // The flow hands over its logged-in user, so the subscriptions are that user's.
            override fun create(): SubscriptionsNavigator = SubscriptionPageFactory(
                runBlocking { SqlDelightLoggedInUserIdProvider(database.userDatabase()).loggedInUserId() },
                webServiceFactory, billingClientHandler, database
            ).create()
        }
    )

    private fun preferences(userId: UserId) = PreferencesFactory(
        TrackingPreferencesRepository2(userId, database.preferencesQueries(), Schedulers.io()),
        PreferencesServiceAdapter(webServiceFactory.sessionFor(userId).preferencesServices.getPreferencesService())
    ).preferences

    val sharedTrainingPlan = object : ActivityComponent<SharedTrainingPlanScene>() {
        override fun create(navOptions: NavOptions?) =
            SharedTrainingPlanScene(PelsaNorSharedTrainingPlanProvider(webServiceFactory.subscriptionsService))
    }
}
