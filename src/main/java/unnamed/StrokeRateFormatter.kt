package unnamed

import kotlin.math.roundToInt

/** Shows a stroke rate as whole strokes per minute; no stroke rate gives "-". */
object StrokeRateFormatter {
    fun format(strokeRate: StrokeRate?): String = strokeRate?.strokeRate?.roundToInt()?.toString() ?: "-"
}
