package unnamed

class PelsaNorIntervalTrainingUploader(
    private val trainingPlanUploader: TrainingPlanUploader
) : IntervalUploader {

    override suspend fun uploadIntervalTrainingFor(userId: UserId, trainingPlanId: TrainingPlanId): LoadState<Unit> {
        // An Empty upload counts as success. Only a Failure becomes a failed load state, and it
        // carries the uploader's error.
        return when (val uploadResult = trainingPlanUploader.uploadTrainingPlanFor(userId, trainingPlanId)) {
            is TrainingPlanUploader.UploadResult.Failure -> LoadState.failure(uploadResult.error)
            is TrainingPlanUploader.UploadResult.Success, is TrainingPlanUploader.UploadResult.Empty -> LoadState.success(
                Unit
            )
        }
    }
}
