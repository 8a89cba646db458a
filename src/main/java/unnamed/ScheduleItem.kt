package unnamed

import java.time.DayOfWeek

/** The parts of one weekday in which an enrolled program's workouts are scheduled. */
data class ScheduleItem(val dayOfWeek: DayOfWeek, val partsOfDay: List<PartOfDay>)
