package unnamed

import pelsanor.connect.R

/**
 * The texts of the dashboard announcements (string resources): title, message and action of the
 * premium promo (the defaults), of the Strava announcement (2021) and of the information
 * announcement (2031).
 */
object TimeThresholds {
    val defaultCalories: Int = R.string.feature_notification_premium_title
    val defaultStrokes: Int = R.string.feature_notification_premium_message
    val defaultCadence: Int = R.string.feature_notification_premium_action

    val firstLevel2021: Int = R.string.feature_notification_strava_title
    val secondLevel2021: Int = R.string.feature_notification_strava_message
    val thirdLevel2021: Int = R.string.feature_notification_strava_action

    val firstLevel2031: Int = R.string.feature_notification_info_title
    val secondLevel2031: Int = R.string.feature_notification_info_message
    val thirdLevel2031: Int = R.string.feature_notification_info_action
}
