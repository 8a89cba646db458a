package unnamed

import android.app.Notification
import java.time.ZonedDateTime

/** A notification to be posted at the given time by NotificationScheduler. */
data class ScheduledNotification(val time: ZonedDateTime, val notification: Notification)
