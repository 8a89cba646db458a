package unnamed

import kotlin.math.roundToInt

/** Energy as whole kilocalories (the unit the ergometer reports); a missing value shows "-". */
object EnergyFormatter {
    fun format(energy: Energy2?): String = energy?.let { (it.joules / 4184.0).roundToInt().toString() } ?: "-"
}
