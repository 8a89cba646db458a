package unnamed

import androidx.annotation.ColorInt
import java.time.Duration

/**
 * One heart-rate zone of a workout as its details show it: the zone's color and title, the time
 * spent in it, and that time as a share of the longest zone's (0 to 1), which scales its bar.
 */
data class HeartRateZoneItem(
    @ColorInt val color: Int,
    val title: String,
    val duration: Duration,
    val scale: Float
)
