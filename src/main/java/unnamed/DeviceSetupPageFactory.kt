/*
 * Builds a SelectSessionModeNavigator on each create call, handing it the constructor's shared
 * managers, scanners and database wrapped in the objects each step needs; only the session and
 * listener vary per call.
 */
package unnamed

import android.content.Context

/**
 * Builds the navigator where the user chooses what to row, with the device check and search that
 * come first, the suggested workouts from the web service and the local training plans that each
 * mode's set-up screen stores. Only a logged-in user gets the scenery videos.
 */
class DeviceSetupPageFactory(
    private val context: Context,
    private val userId: UserId?,
    private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>,
    private val heartRateConnectionManager: ConnectionManager<out HeartRateConnection>,
    private val database: Database2<TrainingDatabase>,
    private val webServiceFactory: AppServices,
    private val usbErgometerScanner: UsbErgometerScanner,
    private val permissionInfoProvider: EventTracker,
    private val ergometerServiceScanner: ScanResultsProvider,
    private val heartRateServiceScanner: ScanResultsProvider,
) : SelectSessionModeNavigatorFactory {

    override fun create(session: Session?, listener: TrainingPlanSelector.Listener): Navigator {
        // One checker over the paired-devices database is made per call and shared by the
        // connection builder and the connection flow, so both read the same stored devices.
        val hasConnectedDevicesChecker = SqlHasConnectedDevicesChecker(database.pairedDevicesDatabase())
        // The session may be null and is passed through unchanged, as is userId; the plan saver
        // and the interval factory take the nullable userId too.
        return SelectSessionModeNavigator(
            session,
            userId,
            database,
            UsbErgometerProvider(context, usbErgometerScanner, ergometerConnectionManager),
            ListenerDelegate(
                DeviceConnectionBuilder(
                    context,
                    hasConnectedDevicesChecker,
                    usbErgometerScanner,
                    permissionInfoProvider,
                    ergometerServiceScanner,
                    heartRateServiceScanner,
                    ergometerConnectionManager,
                    heartRateConnectionManager
                )
            ),
            ConnectionFlowFactory(
                context,
                hasConnectedDevicesChecker,
                usbErgometerScanner,
                ergometerConnectionManager,
                heartRateConnectionManager,
                permissionInfoProvider,
                ergometerServiceScanner,
                heartRateServiceScanner
            ),
            SuggestedWorkoutsRepository(SuggestedWorkoutsProvider(webServiceFactory.workoutsService)),
            SqlBasicTrainingPlanSaver(userId, database.trainingPlansQueries()),
            userId?.let {
                // Runs only for a non-null user, asking the web service factory for that user's
                // session on each create call; otherwise the argument is null.
                SceneryWorkoutsProvider(webServiceFactory.sessionFor(it).communityServices.getCommunityService())
            },
            IntervalPlanNavigatorHostFactory(userId, database, webServiceFactory),
            listener
        )
    }
}
