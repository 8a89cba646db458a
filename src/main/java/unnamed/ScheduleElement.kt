package unnamed

/** The weekly schedule of an enrollment and whether its reminders are on. */
data class ScheduleElement(val schedule: List<ScheduleItem>, val notificationsEnabled: Boolean) : MarkerBase()
