package unnamed

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson

/** A stored training plan with what its upload needs. */
data class UploadPlan(
    val id: TrainingPlanId,
    val title: String?,
    val blocksJson: TrainingPlanBlocksJson,
    val savedByUser: Boolean,
    val remoteId: RemotePlanId?
)
