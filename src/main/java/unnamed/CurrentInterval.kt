package unnamed

import java.time.Duration

/** The part of an interval session being rowed, with what is done and what is left of it. */
sealed class CurrentInterval {
    /** [time] is the estimated finish time at the pace so far, null without a pace. */
    data class DistanceInterval(val distance: Distance, val remaining: Distance, val time: Duration?) : CurrentInterval()

    /** [distance] is the distance projected for the end of the part, null without a pace. */
    data class TimeInterval(val elapsed: Duration, val remaining: Duration, val distance: Distance?) : CurrentInterval()

    data class RestInterval(val elapsed: Duration, val remaining: Duration) : CurrentInterval()

    data class OffErgInterval(val elapsed: Duration, val remaining: Duration) : CurrentInterval()
}
