package unnamed

import java.time.DayOfWeek

/** The days that the enrollment's schedule screen starts with: none, so the user picks them. */
object DefaultDays {
    fun defaultDays(): Set<DayOfWeek> = emptySet()
}
