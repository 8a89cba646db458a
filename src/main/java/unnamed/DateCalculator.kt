package unnamed

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/** Places the scheduled times of a program's elements relative to now. */
object DateCalculator {
    /** Whole days from [now] until [time]: positive when [time] lies ahead, negative when it is past. */
    fun daysBetween(time: ZonedDateTime, now: ZonedDateTime): Long = ChronoUnit.DAYS.between(now, time)

    /** The [plannedTimes] of the week before [now], in their order: those are named by their weekday. */
    fun calculateTimes(plannedTimes: List<ZonedDateTime>, now: ZonedDateTime): List<ZonedDateTime> {
        val weekAgo = now.minusWeeks(1)
        return plannedTimes.filter { it.isBefore(now) && it.isAfter(weekAgo) }
    }
}
