package unnamed

import kotlin.math.roundToInt

/**
 * A change against the previous period, given as a fraction (0.25 for a quarter more), as a signed
 * whole percentage: "+25 %", "-10 %", "0 %". A missing change shows "-".
 */
object DifferenceFormatter {
    fun format(difference: Float?): String {
        if (difference == null) return "-"
        val percent = (difference * 100).roundToInt()
        return if (percent > 0) "+$percent %" else "$percent %"
    }
}
