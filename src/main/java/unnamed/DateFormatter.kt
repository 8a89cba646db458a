package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Writes a date in the user's locale, e.g. "Dec 15, 2026" in English. */
object DateFormatter {
    fun format(date: LocalDate): String = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
}
