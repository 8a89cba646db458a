package unnamed

import pelsanor.connect.R

/** The tints (colour resources) of the dashboard announcements' action buttons. */
object HoursThreshold {
    val defaultWatts: Int = R.color.feature_notification_premium
    val fifthLevel2021: Int = R.color.feature_notification_strava
}
