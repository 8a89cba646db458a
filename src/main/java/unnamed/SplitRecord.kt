package unnamed

import java.time.Duration
import pelsanor.connect.historydetail.navigation.split.SplitChange

/**
 * One 500 m split of a workout: its time, whether it was faster or slower than the average and by
 * how much, and whether it was the fastest or the slowest split.
 */
data class SplitRecord(
    val distance: Distance,
    val direction: SplitChange,
    val difference: Duration,
    val splitTime: Duration,
    val isFaster: Boolean,
    val isSlower: Boolean
)
