package unnamed

import java.time.ZonedDateTime

/** Compares moments of a training schedule. */
object DurationCalculator {
    fun isAfter(moment: ZonedDateTime, other: ZonedDateTime): Boolean = moment.isAfter(other)

    fun isSameOrAfter(moment: ZonedDateTime, other: ZonedDateTime): Boolean = !moment.isBefore(other)
}
