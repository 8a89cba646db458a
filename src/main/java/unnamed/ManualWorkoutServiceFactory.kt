package unnamed

/** Builds the uploader that sends a manual workout to the web service as the given user. */
interface ManualWorkoutServiceFactory {
    fun createService(userId: UserId): ManualWorkoutDataUploader
}
