package unnamed

import java.time.Duration

/**
 * One saved interval plan as the plans list and the preset screen show it: the id it is stored
 * under, its name, how often it repeats, its total duration and its blocks.
 */
data class IntervalPresetViewModel(
    val trainingPlanId: TrainingPlanId,
    val name: String,
    val count: Int,
    val duration: Duration,
    val intervals: List<IntervalWorkoutBlock>,
)
