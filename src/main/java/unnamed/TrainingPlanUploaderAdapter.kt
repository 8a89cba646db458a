/*
 * Adapts TrainingPlanUploader to RemotePlanUploader by mapping each of its three upload outcomes
 * onto a Result4.
 */
package unnamed

import unnamed.TrainingPlanUploader.UploadResult

class TrainingPlanUploaderAdapter(
    private val delegate: TrainingPlanUploader,
) : RemotePlanUploader {
    override suspend fun uploadIntervalTrainingFor(
        userId: UserId,
        trainingPlanId: TrainingPlanId,
    ): Result4<RemotePlanId> {
        // An Empty outcome carries no error of its own, so it becomes a failure with a
        // DefaultError.
        return delegate.uploadTrainingPlanFor(userId, trainingPlanId).let {
            when (it) {
                is UploadResult.Failure -> Result4.failure(it.httpError)
                is UploadResult.Success -> Result4.success(it.trainingPlanId)
                is UploadResult.Empty -> Result4.failure(HttpError.RequestErrorKind.DefaultError())
            }
        }
    }
}
