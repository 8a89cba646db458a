package unnamed

import android.content.Context

/**
 * Builds what sends a manual workout to the web service: its stored data is read, uploaded as the
 * given user, and the server's id and the finished upload are stored with it.
 */
class ManualWorkoutUploaderFactory(
    context: Context,
    private val database: Database2<TrainingDatabase>,
    webServiceFactory: AppServices
) {
    private val uploaders: ManualWorkoutServiceFactory = WebServiceProvider(context, webServiceFactory)

    fun create() = Uploader()

    inner class Uploader : Validator {
        suspend fun uploadWorkoutFor(userId: UserId, workoutId: ManualWorkoutId): LocalWorkoutUploader.UploadResult {
            val workout = ManualWorkoutUploader(database.manualWorkoutsQueries()).upload(workoutId)
            val uploader = uploaders.createService(userId)
            val result = uploader.upload(workout, object : ManualWorkoutDataUploader.WorkoutUploadListener {
                override suspend fun onEntryCreated(entryId: WorkoutId) =
                    database.manualWorkoutsQueries().withQueries { it.updateRemoteId(entryId, workoutId) }

                override suspend fun onUploadFinished() =
                    database.manualWorkoutsQueries().withQueries { it.markUploaded(workoutId) }
            })
            return when (result) {
                is Result4.Failure -> LocalWorkoutUploader.UploadResult.Failed(result.error)
                is Result4.Success -> LocalWorkoutUploader.UploadResult.Uploaded(result.value)
            }
        }

        override suspend fun validate(userId: UserId, workoutId: ManualWorkoutId): Boolean =
            uploadWorkoutFor(userId, workoutId) !is LocalWorkoutUploader.UploadResult.Failed
    }
}
