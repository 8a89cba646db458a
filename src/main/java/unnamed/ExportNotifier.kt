/*
 * Posts export progress and result notifications for one workout on a single channel. Every show
 * method starts from createBaseBuilder, which also registers the channel. Each posts under an id
 * derived from the workout's hash code, so each call replaces that workout's previous notification
 * instead of adding one. A finished export shows a notification whose tap and action both open a
 * share chooser for the exported file's Uri.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import pelsanor.connect.export.Orchestrator

class ExportNotifier(
    private val context: Context,
    private val workoutId: WorkoutEvent,
) {

    private val channelId = "export-tcx"

    fun showFailure() {
        createBaseBuilder()
            .setContentTitle(context.resources.getString(R.string.notification_failed))
            .build()
            .let(::postNotification)
    }

    fun showPreparing() {
        createBaseBuilder()
            .setContentTitle(context.resources.getString(R.string.notification_export_running))
            .build()
            .let(::postNotification)
    }

    /**
     * Posts the same title as showPreparing, so the two calls look identical to the user.
     */
    fun showRunning() {
        createBaseBuilder()
            .setContentTitle(context.resources.getString(R.string.notification_export_running))
            .build()
            .let(::postNotification)
    }

    /**
     * Listening, Exporting and Started all show an indeterminate progress bar. Downloaded shows
     * the ready title and icon with share intents. With no else branch and the value used, each
     * ExportResult case must be handled here for the code to compile.
     */
    fun showState(state: Orchestrator.ExportResult) {
        when (state) {
            Orchestrator.ExportResult.Listening,
            Orchestrator.ExportResult.Exporting,
            is Orchestrator.ExportResult.Started -> createProgressNotification()
            is Orchestrator.ExportResult.Downloaded -> createBaseBuilder()
                .setContentTitle(context.resources.getString(R.string.notification_ready))
                .setSmallIcon(R.drawable.icon_ready)
                .setContentIntent(createShareIntent(state.uri))
                .addAction(
                    R.drawable.icon,
                    context.resources.getString(R.string.notification_share),
                    createShareIntent(state.uri)
                )
        }.build().let(::postNotification)
    }

    private fun postNotification(notification: Notification) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(notificationId(workoutId), notification)
    }

    /**
     * The content and the action both use request code uri.hashCode() with identical intents, so
     * they resolve to one PendingIntent. FLAG_IMMUTABLE stops the receiver from altering it.
     */
    private fun createShareIntent(uri: Uri): PendingIntent {
        val sendIntent: Intent = Intent().apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                // Lets the app chosen from the chooser read the Uri passed as data and stream.
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            data = uri
            // A fixed generic MIME type, and the file's real format is never inspected.
            type = "application/octet-stream"
        }

        val shareIntent = Intent.createChooser(sendIntent, context.getString(R.string.share_chooser_title))

        return PendingIntent.getActivity(
            context,
            uri.hashCode(),
            shareIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * setProgress(0, 0, true) shows an indeterminate bar, and setOngoing(false) overrides the base
     * builder so this one can be dismissed.
     */
    private fun createProgressNotification(): NotificationCompat.Builder {
        return createBaseBuilder()
            .setProgress(0, 0, true)
            .setOngoing(false)
            .setContentTitle(context.resources.getString(R.string.tcx_notification_pending))
    }

    /**
     * Marks notifications ongoing unless overridden, so failure and ready notifications stay until
     * replaced or cancelled.
     */
    private fun createBaseBuilder(): NotificationCompat.Builder {
        createChannel()

        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.icon)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(true)
            .setColor(ContextCompat.getColor(context, R.color.pelsanor_blue))
    }

    /**
     * Creating a channel that already exists only updates its name, so calling this before every
     * notification adds no duplicates. Below Android O channels do not exist.
     */
    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val name = context.resources.getString(R.string.tcx_notificationchannel_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            val channel = NotificationChannel(channelId, name, importance)

            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Two WorkoutEvent values with equal hash codes share one notification slot.
     */
    private fun notificationId(event: WorkoutEvent): Int =
        event.hashCode()
}
