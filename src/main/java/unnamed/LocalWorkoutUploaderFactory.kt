package unnamed

import android.content.Context

/** Builds the uploader that sends a workout rowed in the app, with all it stored, to the web service. */
class LocalWorkoutUploaderFactory(
    private val context: Context,
    private val database: Database2<TrainingDatabase>,
    private val webServiceFactory: AppServices
) {
    fun create() = LocalWorkoutUploader(
        HistoryUploadWorkoutProvider(database.map { it.workoutUploadsQueries }, database.trainingPlansQueries()),
        UserServiceFactory(context, webServiceFactory),
        object : UploadWorkoutCallback {
            override suspend fun onRemoteIdAssigned(localWorkoutId: LocalWorkoutId, remoteId: WorkoutId) =
                database.workoutsQueries().withQueries { it.update(remoteId, localWorkoutId) }

            override suspend fun onUploadFinished(localWorkoutId: LocalWorkoutId) =
                database.workoutUploadStatusesQueries().withQueries { it.markUploaded(localWorkoutId) }
        }
    )
}
