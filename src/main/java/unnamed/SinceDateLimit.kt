package unnamed

import java.time.ZoneId
import java.time.ZonedDateTime
import pelsanor.connect.R

/**
 * The rowing tutorial announcement, dated midnight on 1 January 2023 in the device's default zone.
 * Its action opens the rowing tutorial.
 */
class SinceDateLimit(
        private val since: ZonedDateTime = ZonedDateTime.of(2023, 1, 1, 0, 0, 0, 0, ZoneId.systemDefault())
) : AbstractWorkoutData() {

    override val timestamp: ZonedDateTime
        get() = since

    override val calories: Int? = R.string.feature_notification_row_tutorial_title

    override val strokes: Int? = R.string.feature_notification_row_tutorial_message

    override val cadence: Int? = R.string.feature_notification_row_tutorial_action

    override val heartRate: Int? = R.drawable.feature_notification_row_tutorial
}
