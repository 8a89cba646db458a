package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Per user, whether reminders for the scheduled workouts of each training program enrollment are
 * enabled. Reminders are enabled until the user turns them off.
 */
class ReminderSettings private constructor(private val preferences: SharedPreferences) {

    /** Emits the stored setting once and completes. */
    fun observeEnabled(enrollmentId: TrainingProgramEnrollmentId): Flow<Boolean> = flow {
        emit(preferences.getBoolean(enrollmentId.value, true))
    }

    fun setEnabled(enrollmentId: TrainingProgramEnrollmentId, enabled: Boolean) {
        preferences.edit().putBoolean(enrollmentId.value, enabled).apply()
    }

    companion object {
        fun forUser(userId: UserId, context: Context): ReminderSettings = ReminderSettings(
            context.getSharedPreferences("${context.packageName}.${userId.value}.reminders", Context.MODE_PRIVATE)
        )
    }
}
