package unnamed

import java.time.Duration

/**
 * The timings of an interval session being set up, kept as the steps of a [BlockEditor]: a distance
 * with its rest, a time with its rest, or a rest of its own.
 */
class PlanDataSource(private val blockEditor: BlockEditor) : SessionTimings {

    override fun getSegments(): List<WorkoutStep> = blockEditor.getBlocksNow()

    override fun setRangeDuration(allSegmentsDuration: Duration, fullWorkoutDuration: Duration) {
        blockEditor.addWorkBlock(allSegmentsDuration, fullWorkoutDuration)
    }

    override fun setIntervalDuration(intervalDuration: Duration) {
        blockEditor.addTimeBlock(intervalDuration)
    }

    override fun recordSegment(totalDistance: Distance, elapsedTime: Duration) {
        blockEditor.addDistanceBlock(totalDistance, elapsedTime)
    }
}
