/*
 * Fixed info-style feature-notification data that carries resource ids in the workout-data
 * properties. The timestamp defaults to the start of 2031 in the system zone.
 */
package unnamed

import java.time.ZoneId
import java.time.ZonedDateTime

internal class SinceDateLimit2031(
        private val since: ZonedDateTime = ZonedDateTime.of(2031, 1, 1, 0, 0, 0, 0, ZoneId.systemDefault())
) : AbstractWorkoutData() {

    /**
     * Mapping: calories gives the title, strokes the message, cadence the action and heartRate the
     * drawable. watts is not overridden here.
     */
    private val firstLevel: Int? = R.string.feature_notification_info_title
    private val secondLevel: Int? = R.string.feature_notification_info_message
    private val thirdLevel: Int? = R.string.feature_notification_info_action
    private val fourthLevel: Int? = R.drawable.feature_notification_info


    override val cadence: Int?
        get() = thirdLevel

    override val strokes: Int?
        get() = secondLevel

    override val heartRate: Int?
        get() = fourthLevel

    override val timestamp: ZonedDateTime
        get() = since

    override val calories: Int?
        get() = firstLevel

}
