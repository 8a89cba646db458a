/*
 * Holds four heart-rate zone bounds and a maximum, with defaults.
 */
package unnamed

data class HeartRateZoneData(val zone1: Int, val zone2: Int, val zone3: Int, val zone4: Int, val maxHr: Int) {
    companion object {
        val DEFAULT = HeartRateZoneData(108, 135, 155, 165, 180)
    }
}
