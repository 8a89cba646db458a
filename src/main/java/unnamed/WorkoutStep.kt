/*
 * Models one step of a workout plan as a closed set of variants that each carry a BlockId: a timed
 * or distance interval with rest and repeat counts, or a plain rest.
 */
package unnamed

import java.time.Duration

sealed class WorkoutStep {
    abstract val id: BlockId

    companion object {}

    data class TimeStep(
            override val id: BlockId,
            val value: Duration,
            val restTime: Duration,
            val repeats: Int
    ) : WorkoutStep()

    data class RestStep(
            override val id: BlockId,
            val duration: Duration
    ) : WorkoutStep()

    data class DistanceStep(
            override val id: BlockId,
            val distance: unnamed.Distance,
            val restTime: Duration,
            val repeats: Int
    ) : WorkoutStep()
}
