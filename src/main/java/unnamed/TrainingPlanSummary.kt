package unnamed

/** A training plan that a coach shared by token: its remote id and name, and the plan itself. */
data class TrainingPlanSummary(
    val id: RemotePlanId,
    val name: String?,
    val trainingPlan: TrainingPlan2,
)
