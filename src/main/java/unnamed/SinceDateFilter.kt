/*
 * Supplies a fixed workout-data record that carries the given timestamp, marks itself active, and
 * fills its metric fields with string, color and drawable resource identifiers.
 */
package unnamed

import java.time.ZoneId
import java.time.ZonedDateTime

class SinceDateFilter(
    // Defaults to the latest representable year
    since: ZonedDateTime = ZonedDateTime.of(
        999999999, 1, 1, 0, 0, 0,
        0, ZoneId.systemDefault()
    ),
) : AbstractWorkoutData() {
    override val timestamp: ZonedDateTime = since

    override val active: Boolean? = true
    override val calories: Int? = R.string.feature_notification_premium_title
    override val strokes: Int? = R.string.feature_notification_premium_message
    override val watts: Int? = R.color.feature_notification_premium
    override val heartRate: Int? = R.drawable.feature_notification_premium
    override val cadence: Int? = R.string.feature_notification_premium_action
}
