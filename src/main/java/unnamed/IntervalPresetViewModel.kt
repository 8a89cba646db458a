package unnamed

import java.time.Duration

/**
 * One saved interval plan as the plans list and the preset screen show it: the id it is stored
 * under (a TrainingPlanId for a plan in the local database, a RemotePlanId for one only on the
 * server), its name, how many blocks it has, its total duration and its blocks.
 */
data class IntervalPresetViewModel(
    val trainingPlanId: Profile,
    val name: String,
    val count: Int,
    val duration: Duration,
    val intervals: List<IntervalWorkoutBlock>,
)
