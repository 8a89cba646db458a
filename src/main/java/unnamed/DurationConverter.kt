package unnamed

import java.time.Duration

/** Turns durations stored as plain numbers (seconds from the web service, milliseconds in saved plans) into [Duration]s. */
object DurationConverter {
    /** [seconds] may hold a fraction; it is kept to the nanosecond. */
    @JvmStatic
    fun fromSeconds(seconds: Double): Duration = Duration.ofNanos((seconds * 1_000_000_000).toLong())

    @JvmStatic
    fun fromMillis(milliseconds: Long): Duration = Duration.ofMillis(milliseconds)
}
