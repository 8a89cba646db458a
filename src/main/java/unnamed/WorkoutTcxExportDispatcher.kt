/*
 * Starts a TCX export for one user's workout on a background coroutine. It builds a TcxExporter
 * from a remote-id provider, which sits on the database queries and the local and manual uploader
 * factories. The exporter's export service forwards to the user's web session.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class WorkoutTcxExportDispatcher(
    private val workout: UserId?,
    private val workoutId: WorkoutEvent,
    private val context: Context,
    private val socket: SocketSource,
    private val database: Database2<TrainingDatabase>,
    private val webServiceFactory: AppServices,
    private val permissionRequester: PermissionRequester,
) : ExportTcxDispatcher {

    override fun dispatch() {
        // Throws IllegalStateException on the caller's thread when the user is null, before
        // anything is launched. It also smart-casts workout to UserId for the builders below.
        checkNotNull(workout)

        // A fresh scope on Dispatchers.IO is tied to no lifecycle, so dispatch returns at once and
        // the builders and export run on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            val exporter = TcxExporter.create(
                context = context,
                workoutId = workoutId,
                socket = socket,
                remoteWorkoutIdProvider = createExporter(workout),
                requestTcxExportService = createUploader(workout),
                permissionRequester = permissionRequester,
            )
            exporter.export()
        }
    }

    /**
     * Looks up the user's session again on every exportTcx call rather than holding one.
     */
    private fun createUploader(userId: UserId) = object : TcxExportService {
        override suspend fun exportTcx(socketId: String, entryId: String): Result4<Unit> {
            return webServiceFactory.sessionFor(userId)
                .workoutHistoryServices
                .getWorkoutStats()
                .exportTcx(socketId, entryId)
        }
    }

    /**
     * Both uploader factories share the same context, database and service factory.
     */
    private fun createExporter(userId: UserId) = PelsaNorRemoteWorkoutIdProvider(
        userId,
        remoteWorkoutIdRetriever = SqlDelightRemoteWorkoutIdRetriever(
            workoutsQueries = database.workoutsQueries(),
            manualWorkoutsQueries = database.manualWorkoutsQueries(),
        ),
        localWorkoutUploaderFactory = LocalWorkoutUploaderFactory(context, database, webServiceFactory),
        manualWorkoutUploaderFactory = ManualWorkoutUploaderFactory(context, database, webServiceFactory)
    )
}
