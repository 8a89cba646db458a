/*
 * Uploads a locally stored training plan and turns its stored block JSON into the web request
 * shape. uploadTrainingPlanFor reads the plan and returns early if it is missing or already has a
 * remote id. Otherwise it sends the plan with an idempotency key asked for by plan id, passes a
 * new remote id to the callback, and returns the result.
 */
package unnamed

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson
import pelsanor.connect.web.trainingplan.UploadTrainingPlanRequest
import pelsanor.connect.web.trainingplan.UploadTrainingPlanResponse

class TrainingPlanUploader(
    private val database: Database2<TrainingDatabase>,
    private val webServiceFactory: AppServices,
    private val idempotencyKeyProvider: IdempotencyKeyProvider,
    private val callback: SuspendActionWithInput
) {

    private fun TrainingPlanBlocksJson.Block.mapBlock(): UploadTrainingPlanRequest.Block {
        return UploadTrainingPlanRequest.Block(
            repeats = repeats,
            parts = parts.map { it.mapPart() }
        )
    }

    /**
     * A RestPart's restMilliseconds becomes the request's durationMilliseconds, and distanceMeters
     * is widened to Double.
     */
    private fun TrainingPlanBlocksJson.Block.Part.mapPart(): UploadTrainingPlanRequest.Part = when (this) {
        is TrainingPlanBlocksJson.Block.Part.DistancePart -> UploadTrainingPlanRequest.Part.DistancePart(
            distanceMeters = distanceMeters.toDouble()
        )
        is TrainingPlanBlocksJson.Block.Part.DurationPart -> UploadTrainingPlanRequest.Part.DurationPart(
            durationMilliseconds = durationMilliseconds
        )
        is TrainingPlanBlocksJson.Block.Part.OffErgPart -> UploadTrainingPlanRequest.Part.OffErgPart(
            durationMilliseconds = durationMilliseconds
        )
        is TrainingPlanBlocksJson.Block.Part.RestPart -> UploadTrainingPlanRequest.Part.RestPart(
            durationMilliseconds = restMilliseconds
        )
    }

    suspend fun uploadTrainingPlanFor(
        userId: UserId,
        planId: TrainingPlanId
    ): UploadResult {
        val trainingProgramDao = database.trainingPlansQueries()
        // A missing plan ends the upload as Empty, with no session or network call.
        val trainingPlan = trainingProgramDao.transaction {
            selectDetails(planId)
                .executeAsOneOrNull()
        } ?: return UploadResult.Empty

        // A plan that already has a remote id is reported as Success with that id, and nothing is
        // sent.
        val alreadyUploaded = trainingPlan.remoteId
        if (alreadyUploaded != null) {
            return UploadResult.Success(trainingPlanId = alreadyUploaded)
        }

        val service = webServiceFactory
            .sessionFor(userId = userId)
            .accountServices
            .getSession()
        val key = idempotencyKeyProvider.keyFor(planId)
        val request = UploadTrainingPlanRequest(
            title = trainingPlan.title,
            isSavedByUser = trainingPlan.savedByUser,
            blocks = trainingPlan.blocksJson.blocks.map { it.mapBlock() }
        )
        val result = service.upload(
            idempotencyKey = key,
            request = request
        )
        // Only on success does the callback receive the local plan id and the new remote id.
        if (result is Result4.Success) {
            callback.invoke(
                planId,
                RemotePlanId(result.value.remoteIdValue)
            )
        }
        // A failure carries the HttpError and does not reach the callback.
        return when (result) {
            is Result4.Failure -> UploadResult.Failure(httpError = result.error)
            is Result4.Success -> UploadResult.Success(trainingPlanId = RemotePlanId(result.value.remoteIdValue))
        }
    }

    sealed class UploadResult {

        /**
         * Returned when no plan with the given id exists locally.
         */
        object Empty : UploadResult()

        data class Failure(
            val httpError: HttpError
        ) : UploadResult()

        data class Success(
            val trainingPlanId: RemotePlanId
        ) : UploadResult()

    }
}
