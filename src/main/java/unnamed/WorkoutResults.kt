package unnamed

import java.time.Duration

/**
 * A period's totals on the timeline, with each total's change against the period before as a
 * fraction (null where either period has no value).
 */
data class WorkoutResults(
    val totalDistance: Distance?,
    val distanceDifference: Float?,
    val totalTime: Duration?,
    val timeDifference: Float?,
    val splitTime: Pace?,
    val avgSplitDifference: Float?
)
