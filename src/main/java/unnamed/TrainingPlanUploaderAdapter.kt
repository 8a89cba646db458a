package unnamed

import unnamed.TrainingPlanUploader.UploadResult

class TrainingPlanUploaderAdapter(
    private val delegate: TrainingPlanUploader,
) : TrainingPlanUploader2 {
    override suspend fun uploadIntervalTrainingFor(
        userId: UserId,
        trainingPlanId: TrainingPlanId,
    ): Result<RemotePlanId> {
        return delegate.uploadTrainingPlanFor(userId, trainingPlanId).let {
            // An Empty upload result becomes a default request error, so a success only ever
            // carries the plan id from UploadResult.Success.
            when (it) {
                is UploadResult.Failure -> Result.error(it.httpError)
                is UploadResult.Success -> Result.success(it.trainingPlanId)
                is UploadResult.Empty -> Result.error(HttpError.RequestErrorKind.DefaultError())
            }
        }
    }
}
