package unnamed

import java.time.Duration

/**
 * Where a duration puts the two arcs of the session dial, read like a clock: the total arc follows
 * the minutes through the hour, the interval arc the seconds through the minute.
 */
object DurationValues {
    fun primaryValue(duration: Duration): Double = (duration.toMillis() / 60_000.0 % 60) / 60

    fun secondaryValue(duration: Duration): Double = (duration.toMillis() / 1_000.0 % 60) / 60
}
