/*
 * Turns a stream of schedule results into reminder notifications and hands each resulting batch to
 * a NotificationScheduler. schedule() collects scheduleProvider.schedule through two wrapping
 * flows. The first replaces a failed Result4 with an empty list. The second keeps only enrollments
 * whose reminder setting finally reads true, and builds a ScheduledNotification for those with a
 * zoned timestamp. Each upstream emission therefore produces exactly one list for
 * notificationScheduler.schedule, and the notification channel is created before every
 * notification is built.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat


import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.last

import pelsanor.connect.MainActivity
import pelsanor.connect.notifications.NotificationScheduler
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollmentElement

class TrainingProgramScheduleNotificationScheduler(
        private val scheduleProvider: ScheduleProvider,
        private val notificationScheduler: NotificationScheduler,
        private val sharedPreferencesTrainingProgramEnrollmentNotificationRepository: ReminderSettings,
        private val context: Context) {

    /**
     * Used both to create the channel and in the builder, so notifications land in the channel
     * this class registers.
     */
    private val channelId = "schedule-reminders"

    private fun createNotificationChannel() {
        // Channels exist only from API 26 onward, so older devices skip this step. Creating a
        // channel again with the same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val name = context.resources.getString(R.string.schedule_notificationchannel_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, name, importance)

            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * last() suspends until the repository flow completes and takes its final value, so a flow
     * that never completes stalls the whole batch. An empty flow makes last() throw
     * NoSuchElementException.
     */
    private suspend fun checkReminderDue(item: ScheduleProvider.EnrollmentScheduleItem): Boolean {
        return sharedPreferencesTrainingProgramEnrollmentNotificationRepository.observeEnabled(item.trainingProgramEnrollment.id)
                .last()
    }


    private fun buildNotification(program: TrainingProgramEnrollmentElement): Notification {
        createNotificationChannel()

        val resultIntent = Intent(context, MainActivity::class.java)
        // The request code is fixed and FLAG_UPDATE_CURRENT is set, so every reminder shares one
        // PendingIntent that opens MainActivity. FLAG_IMMUTABLE is required for PendingIntents on
        // newer Android versions.
        val resultPendingIntent = PendingIntent.getActivity(
                context, 1000, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val publicNotification = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification_white_24dp)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
                .setColor(ContextCompat.getColor(context, R.color.pelsanor_blue))
                .setContentTitle(context.resources.getString(R.string.schedule_notification_title))
                .setContentText(program.title)
                .setContentIntent(resultPendingIntent)
                .build()

        return publicNotification
    }


    /**
     * Items without a zonedDateTime are dropped. For example, three items where one has a null
     * timestamp yield two notifications, in their original order.
     */
    private fun buildReminders(items: List<ScheduleProvider.EnrollmentScheduleItem>): List<ScheduledNotification> {
        return items.map { item ->
            val reminderTimestamp = item.scheduleItem.zonedDateTime
            if (reminderTimestamp == null)
                null
            else
                ScheduledNotification(reminderTimestamp, buildNotification(item.scheduleItem.trainingProgramElement))
        }.filterNotNull()
    }


    /**
     * Suspends for as long as the schedule flow keeps emitting. Every emitted list is passed on,
     * including the empty list produced from a failed result.
     */
    suspend fun schedule() {
        scheduleProvider.schedule
                .enrollments()
                .filteredEnrollments()
                .collect {
                    notificationScheduler.schedule(it)
                }
    }


    /**
     * The order of the chain matters: enrollments() must run first, because this filter expects
     * plain lists rather than Result4 values.
     */
    private fun Flow<List<ScheduleProvider.EnrollmentScheduleItem>>.filteredEnrollments(): Flow<List<ScheduledNotification>> {
        return FilteredEnrollmentFlow(this@filteredEnrollments)
    }


    private fun Flow<Result4<List<ScheduleProvider.EnrollmentScheduleItem>>>.enrollments(): Flow<List<ScheduleProvider.EnrollmentScheduleItem>> {
        return EnrollmentListFlow(this@enrollments)
    }

    /**
     * Keeps the enrollments that pass the repository check and turns them into reminders.
     */
    private inner class FilteredEnrollmentFlow(private val upstream: Flow<List<ScheduleProvider.EnrollmentScheduleItem>>): Flow<List<ScheduledNotification>> {
        /**
         * This is a cold wrapper, so each collect starts a fresh upstream collection.
         */
        override suspend fun collect(collector: FlowCollector<List<ScheduledNotification>>) {
            upstream.collect(FilteredEnrollmentCollector(collector))
        }

        private inner class FilteredEnrollmentCollector(private val downstream: FlowCollector<List<ScheduledNotification>>): FlowCollector<List<ScheduleProvider.EnrollmentScheduleItem>> {
            override suspend fun emit(value: List<ScheduleProvider.EnrollmentScheduleItem>) {
                // Checks the enrollments one after another against the repository
                val reminderDue = value.filter { enrollment ->
                    checkReminderDue(enrollment)
                }

                // When nothing passes the filter, an empty list is still emitted downstream.
                downstream.emit(buildReminders(reminderDue))
            }
        }
    }


    /**
     * This is a plain nested class, not an inner one, because it uses no scheduler state.
     * FilteredEnrollmentFlow, by contrast, needs checkReminderDue and buildReminders.
     */
    private class EnrollmentListFlow(private val upstream: Flow<Result4<List<ScheduleProvider.EnrollmentScheduleItem>>>):
            Flow<List<ScheduleProvider.EnrollmentScheduleItem>> {
        override suspend fun collect(collector: FlowCollector<List<ScheduleProvider.EnrollmentScheduleItem>>) {
            upstream.collect(EnrollmentListCollector(collector))
        }


        private class EnrollmentListCollector(private val downstream: FlowCollector<List<ScheduleProvider.EnrollmentScheduleItem>>):
                FlowCollector<Result4<List<ScheduleProvider.EnrollmentScheduleItem>>> {
            override suspend fun emit(value: Result4<List<ScheduleProvider.EnrollmentScheduleItem>>) {
                // A failure becomes an empty list, so the flow keeps going and the error details
                // are discarded.
                downstream.emit(when (value) {
                    is Result4.Success -> value.value
                    is Result4.Failure -> listOf()
                })
            }
        }
    }
}
