package unnamed

/**
 * The training plan a finished workout followed, as its details show it. The plan is a stored
 * [TrainingPlanId] or, for a web workout whose plan only the server knows, a [RemotePlanId]; the
 * session factories take either. Repeating is disabled for a workout rowed within a training program.
 */
data class IntervalSummary(
    val trainingPlanId: Profile,
    val trainingPlanTitle: String?,
    val planDescription: String?,
    val isRepeatDisabled: Boolean,
    val intervalBlocks: List<IntervalWorkoutBlock>
)
