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
) : Dispatcher {

    override fun dispatch() {
        // Throws IllegalStateException when no user is set, before anything is launched.
        // Afterwards workout is smart-cast to UserId for the calls below.
        checkNotNull(workout)

        // Each call builds a fresh scope and nothing keeps the job, so the export keeps running
        // after dispatch returns.
        CoroutineScope(Dispatchers.IO).launch {
            val exporter = TcxExporter.factory.create(
                context = context,
                urlPair = workoutId,
                socket = socket,
                idProvider = createExporter(workout),
                uploader = createUploader(workout),
                permissions = permissionRequester,
            )
            exporter.export()
        }
    }

    private fun createUploader(userId: UserId) = object : WorkoutUploader {
        override suspend fun upload(socketId: SocketSource.SocketId, id: WorkoutId): Result4<Unit> {
            // The session for userId is looked up again on every upload call.
            return webServiceFactory.sessionFor(userId)
                .getEnrollmentsApi()
                .exports()
                .exportToSocket(socketId.value, id.value)
        }
    }

    private fun createExporter(userId: UserId) = RowerRemoteWorkoutIdProvider(
        userId,
        remoteWorkoutIdRetriever = SqlDelightRemoteWorkoutIdRetriever2(
            workouts = database.workoutsQueries(),
            manualWorkouts = database.manualWorkoutsQueries(),
        ),
        workoutSender = LocalWorkoutUploaderFactory(context, database, webServiceFactory),
        manualUploader = ManualWorkoutUploaderFactory(context, database, webServiceFactory)
    )
}
