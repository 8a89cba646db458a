/*
 * Describes a workout plan as an observable summary: its blocks, a minimum and maximum duration
 * estimate, and whether it can be saved. The two interval kinds also carry an id, accept a
 * duration and can be started or stopped, while TimedBlock only updates its duration.
 */
package unnamed

import java.time.Duration
import io.reactivex.Observable

interface WorkoutPlanSource {
    fun observeSummary(): Observable<WorkoutSummary>

    class WorkoutSummary(
        val blocks: List<Block>,
        val estimatedMinimumDuration: Duration,
        val estimatedMaximumDuration: Duration,
        val saveStatus: SaveStatus
    ) {
        enum class SaveStatus {
            CanNotBeSaved, CanBeSaved, Saved,
        }
    }

    /**
     * Because Block is sealed, a when over it can be exhaustive across TimeInterval, TimedBlock
     * and DistanceInterval, and concrete blocks extend those abstract kinds.
     */
    sealed class Block {
        abstract class TimeInterval(
            override val id: Int,
            val duration: Duration,
            val restDuration: Duration,
            val strokeRate: Int
        ) : Block(), Identifiable, DurationSettable, WorkoutPlanSource.Startable {
            /** How often the work and rest pair repeats, and how many rests that gives. */
            abstract val repetitions: Int
            abstract val restCount: Int

            abstract fun updateDuration(duration: Duration)
        }

        abstract class TimedBlock(val duration: Duration) : Block() {
            abstract fun updateDuration(duration: Duration)
        }

        /**
         * Like TimeInterval, this class implements DurationSettable, so it exposes setDuration
         * alongside updateDistance.
         */
        abstract class DistanceInterval(
            override val id: Int,
            val distance: Distance,
            val restDuration: Duration,
            val strokeRate: Int
        ) : Block(), Identifiable, DurationSettable, WorkoutPlanSource.Startable {
            abstract val repetitions: Int
            abstract val restCount: Int

            abstract fun updateDistance(distance: Distance)
        }
    }

    interface Startable {
        fun start()
        fun stop()
    }

    interface DurationSettable {
        fun setDuration(duration: Duration)
    }

    interface Identifiable {
        val id: Int
    }

}
