package unnamed

import java.time.ZonedDateTime

/** Tells which scheduled times still lie ahead. */
object ScheduleDates {
    /** True when [time] is on the day of [now] or later, in the zone of [now]. */
    @JvmStatic
    fun matches(time: ZonedDateTime, now: ZonedDateTime): Boolean =
        !time.withZoneSameInstant(now.zone).toLocalDate().isBefore(now.toLocalDate())
}
