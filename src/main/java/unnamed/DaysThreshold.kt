package unnamed

import pelsanor.connect.R

/** The icons (drawable resources) of the dashboard announcements. */
object DaysThreshold {
    val defaultHeartRate: Int = R.drawable.feature_notification_premium
    val fourthLevel2021: Int = R.drawable.feature_notification_strava
    val fourthLevel2031: Int = R.drawable.feature_notification_info
}
