/*
 * Wires the rowing-together flow that a host starts from a local training plan. create builds one
 * coroutine scope and one server time sync and shares them among the flow's parts. Its overview
 * step runs CreateSession, which uploads the plan, creates a session on the web service and then
 * reads that session's overview.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import pelsanor.connect.web.rowingtogether.RowingTogetherService
import pelsanor.connect.web.timesync.ServerTimeService

/**
 * Builds the rowing-together flow for a host of the given training plan: its overview step first
 * creates a session for the plan; the other steps are those a guest following the session's link
 * goes through (RowingTogetherViewModelFactory).
 */
class RowingTogetherInteractorFactory(
    private val trainingPlanId: TrainingPlanId,
    private val context: Context,
    private val database: Database2<TrainingDatabase>,
    private val webServiceFactory: AppServices,
    private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>,
    private val heartRateConnectionManager: ConnectionManager<out HeartRateConnection>,
    private val ergometerServiceScanner: ScanResultsProvider,
    private val heartRateServiceScanner: ScanResultsProvider,
    private val permissionInfoProvider: EventTracker
) : RequestExecutor {

    override fun create(listener: RowingTogetherNavigator3.RowingTogetherListener): RowingTogetherNavigator3 {
        // A new scope is made on each create call; it is handed to the navigator at the end, and
        // the server time collection below runs in it.
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        val serverTimeSync = ServerTimeSync(WebServerTimeServiceAdapter(ServerTimeService.factory.createService()))
        // SharingStarted.Eagerly starts collecting the repository's items in coroutineScope at
        // once, and collection lasts until that scope is cancelled.
        serverTimeSync.serverTimeRepository.items.shareIn(coroutineScope, SharingStarted.Eagerly, 0)
        // The overview step is built from a user id and listener given later; its loader wraps
        // CreateSession for that user in a request whose errors HttpErrorMapper maps.
        return RowingTogetherNavigator3(
            LoggedInStatusNavigatorFactory(database),
            DefaultAuthenticationNavigatorFactory(context, database, webServiceFactory),
            { userId, overviewListener ->
                RowingTogetherOverviewNavigator({ resultListener ->
                    RequestFactory3.createRequest(CreateSession(userId), HttpErrorMapper, resultListener, false)
                }, overviewListener)
            },
            ErgometerUsbConnectionFactory(context, ergometerConnectionManager),
            DeviceConnectionProvider(
                context, SqlHasConnectedDevicesChecker(database.pairedDevicesDatabase()), ergometerConnectionManager,
                heartRateConnectionManager, ergometerServiceScanner, heartRateServiceScanner, permissionInfoProvider
            ),
            FirestoreGuestLobbyChatViewModelFactory(database),
            ServerTimeUpdater(serverTimeSync, database),
            RowingTogetherSessionFactory(serverTimeSync),
            listener,
            coroutineScope
        )
    }

    /**
     * Uploads the local plan (as the interval training upload does, once) so that the server knows
     * it, creates the session for the plan's server id, then reads its overview by the session's token.
     */
    private inner class CreateSession(private val userId: UserId) : AsyncResultSource<RowingOverview, HttpError> {
        override suspend fun fetch(): AsyncResultSource.Outcome<RowingOverview, HttpError> {
            // A new uploader is built on each fetch call.
            val uploader = TrainingPlanUploaderAdapter(createTrainingPlanUploader(context, database, webServiceFactory))
            // A failed upload returns at once, so no session is created; on success, the remote
            // plan id's value becomes the request's plan id.
            val remotePlanId = when (val uploaded = uploader.uploadIntervalTrainingFor(userId, trainingPlanId)) {
                is Result4.Failure -> return AsyncResultSource.Outcome.Failure(uploaded.error)
                is Result4.Success -> uploaded.value
            }
            val service = webServiceFactory.sessionFor(userId).rowingTogetherServices.getRowingTogetherService()
            val request = RowingTogetherService.CreateRowingTogetherSessionRequest(remotePlanId.value)
            // On success, the new session's token is read back through the same service, and that
            // read's outcome, success or failure, is returned unchanged.
            return when (val result = service.createRowingTogetherSession(request)) {
                is Result4.Failure -> AsyncResultSource.Outcome.Failure(result.error)
                is Result4.Success -> DownloadRowingTogetherInfoRequestExecutor(userId, result.value.token, service).fetch()
            }
        }
    }
}
