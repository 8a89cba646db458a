package unnamed

import android.content.Context
import pelsanor.connect.notifications.NotificationScheduler

/**
 * Makes the landing navigator of [userId]: the landing scene with the user's dashboard, programs,
 * timeline and settings, and the confirmation asked before logging out; with no user, the guest's
 * landing ([LoggedOutLandingSceneFactory]).
 */
class EnrollmentPageFactory(
    private val userId: UserId?,
    private val context: Context,
    private val database: Database2<TrainingDatabase>,
    private val webServiceFactory: AppServices,
    private val billingClientHandler: BillingClientHandler,
    private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>,
    private val trainingProgramEnrollmentStore: TrainingProgramEnrollmentStore,
) : LandingCoordinatorFactory {

    override fun create(listener: LandingCoordinator.CoordinatorListener, navOptions: NavOptions?): LandingCoordinator {
        val notificationScheduler = NotificationScheduler(context)
        return LandingCoordinator(
            // A guest (no userId) gets the logged-out landing: local workouts and the logged-out settings tab.
            if (userId == null) LoggedOutLandingSceneFactory(context, database, ergometerConnectionManager)
            else LoggedInLandingSceneFactory(
                userId,
                context,
                database,
                webServiceFactory,
                billingClientHandler,
                ergometerConnectionManager,
                trainingProgramEnrollmentStore,
                notificationScheduler,
            ),
            ConfirmLogoutSceneFactory(
                userId,
                DefaultLogoutInteractor(database.sessionDatabase(), notificationScheduler, SharedPreferencesPermissionsRepository(context), ContextStore(context)),
            ),
            listener,
            navOptions,
        )
    }
}
