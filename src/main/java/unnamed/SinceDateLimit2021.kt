/*
 * Fixed feature-notification data that carries Android resource ids in the workout-data
 * properties. The timestamp defaults to the start of 2021 in the system time zone.
 */
package unnamed

import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The default is built at construction, so it uses the system zone in effect at that moment.
 */
class SinceDateLimit2021(
        private val since: ZonedDateTime = ZonedDateTime.of(2021, 1, 1, 0, 0, 0, 0, ZoneId.systemDefault())
) : AbstractWorkoutData() {

    /**
     * Mapping: calories gives the title, strokes the message, cadence the action, heartRate the
     * drawable and watts the color.
     */
    private val firstLevel: Int? = R.string.feature_notification_strava_title
    private val secondLevel: Int? = R.string.feature_notification_strava_message
    private val thirdLevel: Int? = R.string.feature_notification_strava_action
    private val fourthLevel: Int? = R.drawable.feature_notification_strava
    private val fifthLevel: Int? = R.color.feature_notification_strava

    override val watts: Int?
        get() = fifthLevel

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
