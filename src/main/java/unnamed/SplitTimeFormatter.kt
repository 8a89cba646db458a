package unnamed

import java.time.Duration
import kotlin.math.roundToLong

/** Shows a pace (split time per 500 m) as minutes, seconds and hundredths; no pace (none, or none rowed) gives "-". */
object SplitTimeFormatter {
    fun format(pace: Pace?): String =
        DurationFormatter2.instance.formatWithDefaultRounding(
            pace?.takeIf { it.secondsPer500m.isFinite() }?.let { Duration.ofMillis((it.secondsPer500m * 1000).roundToLong()) })
}
