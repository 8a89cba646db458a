package unnamed

import kotlinx.coroutines.flow.Flow

/** Whether the user wants reminders for the workouts of an enrolled program, as it changes. */
interface TrainingProgramEnrollmentNotificationPreferenceProvider {
    fun isEnabled(): Flow<Boolean>
}
