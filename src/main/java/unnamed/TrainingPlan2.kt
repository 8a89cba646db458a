package unnamed

/**
 * A training plan as the app's sessions and views use it, converted from the web's plan by
 * TrainingPlanConverter.
 */
data class TrainingPlan2(
    val id: RemotePlanId,
    val title: String?,
    val description: String?,
    val intervalWorkoutBlocks: List<IntervalWorkoutBlock>,
    val events: List<AnchoredEvent>,
)
