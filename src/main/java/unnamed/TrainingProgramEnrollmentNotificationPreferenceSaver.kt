package unnamed

/** Stores whether the user wants reminders for the workouts of an enrolled program. */
interface TrainingProgramEnrollmentNotificationPreferenceSaver {
    fun save(enabled: Boolean)
}
