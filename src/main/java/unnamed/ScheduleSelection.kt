/*
 * Holds a week schedule as a list of days sorted from Monday to Sunday, and is built only through
 * create. replaceDay and withDaysSelected return new instances rather than changing this one.
 */
package unnamed

import java.time.DayOfWeek

class ScheduleSelection private constructor(val days: List<SelectedDay>) {
  companion object {
    private class DayComparator : Comparator<SelectedDay> {
      override fun compare(o1: SelectedDay, o2: SelectedDay): Int {
        return compareValues(o1.dayOfWeek, o2.dayOfWeek)
      }
    }

    /**
     * When includeEmpty is true, days whose partsOfDay is empty are dropped; duplicate entries for
     * the same day are kept in input order, since the sort is stable.
     */
    fun create(selectedDays: List<SelectedDay>, includeEmpty: Boolean = true): ScheduleSelection {
      return ScheduleSelection(
        when (includeEmpty) {
          true -> selectedDays.filter { it.partsOfDay.isNotEmpty() }
          false -> selectedDays
        }.sortedWith(DayComparator())
      )
    }
  }

  fun replaceDay(dayOfWeek: DayOfWeek, partsOfDay: Set<PartOfDay>, includeEmpty: PartOfDay?): ScheduleSelection =
    create(days.filterNot { it.dayOfWeek == dayOfWeek } + SelectedDay(dayOfWeek, partsOfDay), includeEmpty != null)

  /**
   * Days outside daysOfWeek are dropped, and missing ones get newValue: MON{AM}, TUE{PM} with
   * {MON, WED} and PM gives MON{AM}, WED{PM}.
   */
  fun withDaysSelected(daysOfWeek: Set<DayOfWeek>, newValue: PartOfDay?): ScheduleSelection {
    return create(this.days.filter { it.dayOfWeek in daysOfWeek } +
                  daysOfWeek.filter { day -> this.days.none { it.dayOfWeek == day } }
                    .map { SelectedDay(it, newValue?.let { setOf(it) } ?: emptySet()) }, newValue != null
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ScheduleSelection) return false
    return this.days == other.days
  }

  override fun hashCode(): Int {
    return days.hashCode()
  }

  override fun toString(): String {
    return """
      |ScheduleSelection(
      ${days.joinToString(separator = ",\n") { "| ${it.dayOfWeek}: ${it.partsOfDay}" }}
      |)
      """.trimMargin()
  }

  data class SelectedDay(val dayOfWeek: DayOfWeek, val partsOfDay: Set<PartOfDay>)
}
