@file:JvmName("LocalDates")

package unnamed

import java.time.LocalDate

/** Whether this date lies between [start] and [end], both included. */
fun LocalDate.isDateInRange(start: LocalDate, end: LocalDate): Boolean = !isBefore(start) && !isAfter(end)
