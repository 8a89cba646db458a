package unnamed

import java.time.Duration

/** Turns the plain numbers of the web service's durations into [Duration]s. */
object DurationConverter {
    /** [seconds] may hold a fraction; it is kept to the nanosecond. */
    @JvmStatic
    fun fromSeconds(seconds: Double): Duration = Duration.ofNanos((seconds * 1_000_000_000).toLong())

    @JvmStatic
    fun fromMillis(milliseconds: Long): Duration = Duration.ofMillis(milliseconds)
}
