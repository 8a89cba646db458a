package unnamed

/** The uploader that sends a finished workout to the web service as the given user. */
interface ExecutedWorkoutUploaderProvider {
    fun uploaderFor(userId: UserId): LocalWorkoutDataUploader
}
