package unnamed

import java.time.Duration

/**
 * An interval plan built in the app and stored locally: its blocks, the id it is stored under, its
 * name (null for a plan that is only rowed), the repeats of all its blocks together and the time
 * its timed parts and rests take.
 */
data class BuilderIntervalPlanDetails(
    val trainingPlanId: TrainingPlanId,
    val name: String?,
    val repetitions: Int,
    val duration: Duration,
    val intervals: List<IntervalWorkoutBlock>,
)
