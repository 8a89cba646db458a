package unnamed

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/** Compares moments of a training schedule. */
object DurationCalculator {
    fun isAfter(moment: ZonedDateTime, other: ZonedDateTime): Boolean = moment.isAfter(other)

    fun isSameOrAfter(moment: ZonedDateTime, other: ZonedDateTime): Boolean = !moment.isBefore(other)

    fun isSameDay(moment: ZonedDateTime, other: ZonedDateTime): Boolean = moment.toLocalDate() == other.toLocalDate()

    /** Whole days from [start] to [end]. */
    fun daysBetween(start: ZonedDateTime, end: ZonedDateTime): Long = ChronoUnit.DAYS.between(start, end)
}
