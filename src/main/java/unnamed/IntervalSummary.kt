package unnamed

/**
 * The training plan a finished workout followed, as its details show it. Repeating is disabled for
 * a workout rowed within a training program.
 */
data class IntervalSummary(
    val trainingPlanId: TrainingPlanId,
    val trainingPlanTitle: String?,
    val planDescription: String?,
    val isRepeatDisabled: Boolean,
    val intervalBlocks: List<IntervalWorkoutBlock>
)
