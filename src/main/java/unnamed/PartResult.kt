package unnamed

import java.time.Duration

/** The stored totals of one part of a workout. */
data class PartResult(val partNumber: Long, val duration: Duration, val distance: Distance)
