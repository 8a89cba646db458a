package unnamed

import java.time.Duration

/** One part of an interval workout: rowing for a time or a distance, a rest, or an exercise off the ergometer. */
sealed class IntervalOption {
    data class Time(val value: Duration) : IntervalOption()

    data class Distance(val value: unnamed.Distance) : IntervalOption()

    data class Rest(val value: Duration) : IntervalOption()

    data class OffErg(val value: Duration) : IntervalOption()
}
