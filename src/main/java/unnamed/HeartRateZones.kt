package unnamed

/**
 * A user's heart rate zones: the upper bounds of zones 1 to 4, in beats per minute, and the
 * maximum heart rate. Zone 5 runs from zone4 up.
 */
data class HeartRateZones(
    val zone1: Int,
    val zone2: Int,
    val zone3: Int,
    val zone4: Int,
    val maxHr: Int
) {
    companion object {
        /** Zones at 60, 70, 80 and 90 % of a maximum heart rate of 190, for users who set none. */
        val default = HeartRateZones(114, 133, 152, 171, 190)
    }
}
