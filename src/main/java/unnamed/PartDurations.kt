package unnamed

import java.time.Duration

/**
 * The total length of an interval plan's segments. A distance has no time of its own, so it counts
 * at the fixed pace the session timeline estimates with (135 s per 500 m).
 */
class PartDurations private constructor(val duration: Duration) {
    companion object {
        fun total(segments: List<IntervalOption>): PartDurations =
            PartDurations(segments.fold(Duration.ZERO) { sum, segment -> sum.plus(durationOf(segment)) })

        private fun durationOf(segment: IntervalOption): Duration = when (segment) {
            is IntervalOption.Time -> segment.value
            is IntervalOption.Rest -> segment.value
            is IntervalOption.OffErg -> segment.value
            is IntervalOption.Distance -> (segment.value.meters / (500.0 / 135)).toInt().seconds
        }
    }
}
