package unnamed

/**
 * The widths of the five heart-rate zones on the dial, as fractions of the range from the given
 * minimum to the maximum heart rate: zone 1 runs from the minimum to the zone 1 limit, zone 5 from
 * the zone 4 limit to the maximum.
 */
object HeartRateZoneCalculator {
    @JvmStatic
    fun calculate(zones: HeartRateZones, minHeartRate: HeartRate): HeartRateZonesPercentages {
        val min = minHeartRate.bpm.toFloat()
        val range = zones.maxHr - min
        return HeartRateZonesPercentages(
            (zones.zone1 - min) / range,
            (zones.zone2 - zones.zone1) / range,
            (zones.zone3 - zones.zone2) / range,
            (zones.zone4 - zones.zone3) / range,
            (zones.maxHr - zones.zone4) / range
        )
    }
}
