package unnamed

/** Uploads a user's training plan to the web service and answers the id the service gave it. */
interface RemotePlanUploader {
    suspend fun uploadIntervalTrainingFor(userId: UserId, trainingPlanId: TrainingPlanId): Result4<RemotePlanId>
}
