package unnamed

import android.content.res.Resources

/**
 * An energy figure as a data field shows it, in whole kilocalories.
 */
class PowerViewData(private val energy: Energy2) : ResourceText() {
    override fun getShortTitle(resources: Resources): String = EnergyFormatter.format(energy)
}
