/*
 * Adapts the training plan upload to a plain success-or-failure result that keeps only the HTTP
 * error.
 */
package unnamed

class PelsaNorIntervalTrainingUploader(
    private val trainingPlanUploader: TrainingPlanUploader
) : IntervalUploader {

    override suspend fun uploadIntervalTrainingFor(userId: UserId, trainingPlanId: TrainingPlanId): Result4<Unit> {
        // An Empty upload result counts as success, the same as Success.
        return when (val uploadResult = trainingPlanUploader.uploadTrainingPlanFor(userId, trainingPlanId)) {
            is TrainingPlanUploader.UploadResult.Failure -> Result4.failure(uploadResult.httpError)
            is TrainingPlanUploader.UploadResult.Success, is TrainingPlanUploader.UploadResult.Empty -> Result4.success(
                Unit
            )
        }
    }
}
