/*
 * Uploads one locally stored workout: it looks up the workout's data, gets an uploader for the
 * user, and maps the uploader's Result4 into an UploadResult. While the upload runs, remote-id
 * assignment and completion are passed on to the shared callback, tagged with the local workout
 * id.
 */
package unnamed

class LocalWorkoutUploader(
        private val workoutDataProvider: HistoryUploadWorkoutProvider,
        private val executedWorkoutUploaderProvider: ExecutedWorkoutUploaderProvider,
        private val uploadWorkoutCallback: UploadWorkoutCallback

) {
    suspend fun uploadWorkoutFor(
            userId: UserId,
            localWorkoutId: LocalWorkoutId
    ): UploadResult {
        // If there is no local data, the upload ends as Skipped before any uploader is requested.
        val workoutData = workoutDataProvider.workoutDataFor(localWorkoutId)
                ?: return UploadResult.Skipped()

        val uploader = executedWorkoutUploaderProvider.uploaderFor(userId)
        return when (val result = uploader.upload(workoutData, WorkoutUploadCallback(localWorkoutId))) {
            is Result4.Failure -> UploadResult.Failed(result.error)
            is Result4.Success -> UploadResult.Uploaded(result.value)
        }
    }

    /**
     * This is an inner class so it can reach the outer uploadWorkoutCallback while remembering
     * which local id it reports for.
     */
    private inner class WorkoutUploadCallback(
            private val localWorkoutId: LocalWorkoutId
    ) : LocalWorkoutDataUploader.WorkoutUploadStep {
        override suspend fun onRemoteEntryCreated(workoutId: WorkoutId) = uploadWorkoutCallback.onRemoteIdAssigned(localWorkoutId, workoutId)
        override suspend fun onUploadFinished() = uploadWorkoutCallback.onUploadFinished(localWorkoutId)
    }

    sealed class UploadResult {
        class Uploaded(val remoteWorkoutId: WorkoutId) : UploadResult()
        class Failed(val failure: HttpError) : UploadResult()
        class Skipped : UploadResult()
    }
}
