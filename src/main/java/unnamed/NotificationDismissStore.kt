/*
 * Remembers for each notification whether it was dismissed, in private shared preferences named
 * after the app package and keyed by the notification timestamp in epoch seconds.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class NotificationDismissStore(
        private val context: Context,
        private val scheduler: Scheduler = Schedulers.io()
) : ListenerRegistry3 {
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("${context.packageName}.notifications", Context.MODE_PRIVATE)
    }

    override fun dismiss(notification: AbstractWorkoutData) {
        // The write runs on the scheduler, so isDismissed called right afterwards may still return
        // false.
        scheduler.scheduleDirect {
            preferences
                    .edit()
                    .putBoolean("is_feature_notification_${notification.timestamp.toEpochSecond()}_dismissed", true)
                    .apply()
        }
    }

    override fun isDismissed(notification: AbstractWorkoutData): Boolean {
        // Two notifications with the same timestamp second share one flag, and a flag never
        // written reads false.
        return preferences
                .getBoolean("is_feature_notification_${notification.timestamp.toEpochSecond()}_dismissed", false)
    }
}
