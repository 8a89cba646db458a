package unnamed

import java.time.DayOfWeek
import java.time.ZonedDateTime

/** Finds the days of a weekly schedule on the calendar. */
object ScheduleDays {
    /** The start of the first day, [today] included, that falls on one of [days]; the start of [today] when [days] is empty. */
    fun nextScheduledDay(today: ZonedDateTime, days: List<DayOfWeek>): ZonedDateTime =
        firstScheduledDay(today.toLocalDate().atStartOfDay(today.zone), days)

    /** The first moment from [date] on that falls on one of [days]: [date] itself when its weekday is scheduled, else the start of the next scheduled day. */
    fun firstScheduledDay(date: ZonedDateTime, days: List<DayOfWeek>): ZonedDateTime {
        if (days.isEmpty() || date.dayOfWeek in days) return date
        var day = date.toLocalDate().atStartOfDay(date.zone).plusDays(1)
        while (day.dayOfWeek !in days) day = day.plusDays(1)
        return day
    }
}
