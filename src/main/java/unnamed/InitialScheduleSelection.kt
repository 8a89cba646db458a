package unnamed

import java.time.DayOfWeek

/** The first schedule a user picks when enrolling: the days of the week and one part of the day for all of them. */
data class InitialScheduleSelection(val daysOfWeek: Set<DayOfWeek>, val partOfDay: PartOfDay)
