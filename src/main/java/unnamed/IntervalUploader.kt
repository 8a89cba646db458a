package unnamed

/** Uploads one of a user's interval trainings (a training plan) to the web service. */
interface IntervalUploader {
    suspend fun uploadIntervalTrainingFor(userId: UserId, trainingPlanId: TrainingPlanId): Result4<Unit>
}
