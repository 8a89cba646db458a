/*
 * Schedules notifications as exact-time alarms and posts them when the alarms fire. Each alarm is
 * a broadcast PendingIntent that carries a Notification and uses its own request code;
 * NotificationBroadcastReceiver posts that notification. The list of alarm PendingIntents is
 * stored as an extra inside another broadcast PendingIntent under batchRequestCode.
 * queryPendingIntents reads the list back by sending that holder and reading the extra in the
 * send-finished callback. schedule cancels the previous batch first, then creates alarms for
 * future entries and saves the new batch.
 */
package pelsanor.connect.notifications

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.time.ZonedDateTime
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ScheduledNotification

class NotificationScheduler(private val context: Context) {
    class NotificationBroadcastReceiver : BroadcastReceiver() {
        /**
         * Every notification is posted under this one id, so a new one replaces whichever is still
         * showing.
         */
        private val notificationId: Int = 1

        override fun onReceive(context: Context, intent: Intent) {
            val notification = getNotificationExtra(intent) ?: return
            getNotificationManager(context).notify(notificationId, notification)
        }
    }

    suspend fun cancelAllAlarms() {
        queryPendingIntents().forEach {
            it.cancel()
        }
    }

    /**
     * Suspends until SendResultCallback resumes with the list read from the holder's extra. A send
     * failure cancels the calling coroutine with that exception.
     */
    suspend fun queryPendingIntents(): List<PendingIntent> = suspendCancellableCoroutine { cont ->
        val pi: PendingIntent? = PendingIntent.getBroadcast(
            context,
            batchRequestCode,
            Intent(context, NotificationBroadcastReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )

        if (pi == null) {
            cont.resume(emptyList(), null)
            return@suspendCancellableCoroutine
        }

        try {
            pi.send(
                context, 0, null, SendResultCallback(cont), null
            )
            // Cancels the holder after sending, so a stored batch can be read this way only once.
            pi.cancel()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
            cont.cancel(e)
        }
    }

    class SendResultCallback(private val cont: CancellableContinuation<List<PendingIntent>>) : PendingIntent.OnFinished {
        override fun onSendFinished(
            pi: PendingIntent?, intent: Intent?, resultCode: Int, data: String?, extras: Bundle?
        ) {
            // An intent without the extra yields an empty list.
            val result = getPendingIntentsExtra(intent!!)
            cont.resume(result, null)
        }
    }

    fun saveBatch(batch: List<PendingIntent>) {
        val intent = Intent(context, NotificationBroadcastReceiver::class.java)
        putPendingIntentsExtra(intent, batch)
        PendingIntent.getBroadcast(
            context,
            batchRequestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun scheduleAlarm(scheduled: ScheduledNotification): PendingIntent {
        val intent = Intent(context, NotificationBroadcastReceiver::class.java)
        putNotificationExtra(intent, scheduled.notification)
        // Request codes start at 1 and only increase, so within one instance an alarm never
        // matches the batch holder at code 0 or an earlier alarm.
        val pi = PendingIntent.getBroadcast(context, nextRequestCode++, intent, PendingIntent.FLAG_IMMUTABLE)
        // Milliseconds come from whole epoch seconds, so the sub-second part is dropped; e.g.
        // 12:00:00.750 fires at 12:00:00.000.
        getAlarmManager(context).set(AlarmManager.RTC_WAKEUP, scheduled.time.toEpochSecond() * 1000, pi)
        return pi
    }

    suspend fun schedule(notifications: List<ScheduledNotification>) {
        // The old alarms must be cancelled before new ones are created, or the previous batch
        // would still fire alongside them.
        cancelAllAlarms()
        // Entries at or before the current time are skipped and are not part of the saved batch.
        val batch = notifications.filter { it.time.isAfter(ZonedDateTime.now()) }.map { scheduleAlarm(it) }
        saveBatch(batch)
    }

    private var nextRequestCode = 1
    private var batchRequestCode = 0

    companion object {
        private fun getPendingIntentsExtra(intent: Intent) = intent.getParcelableArrayExtra("notifications")?.map { it as PendingIntent } ?: emptyList()

        private fun putPendingIntentsExtra(intent: Intent, list: List<PendingIntent>) {
            intent.putExtra("notifications", list.toTypedArray())
        }

        private fun getNotificationExtra(intent: Intent) = intent.getParcelableExtra<Notification>("notification")

        private fun putNotificationExtra(intent: Intent, notification: Notification) {
            intent.putExtra("notification", notification)
        }

        private fun getAlarmManager(context: Context): AlarmManager =
            context.getSystemService(AlarmManager::class.java)

        private fun getNotificationManager(context: Context): NotificationManager =
            context.getSystemService(NotificationManager::class.java)
    }
}
