package unnamed

/**
 * What a heart-rate dial shows: the zone bands with their bounds, the current heart rate, and
 * whether heart rate is measured at all.
 */
interface HeartRateDisplay : SceneState {
    fun setHeartRateZones(heartRateZonesPercentages: HeartRateZonesPercentages, minHeartRate: HeartRate, maxHeartRate: HeartRate)
    fun setHeartRate(heartRate: HeartRate)
    fun setHeartRateEnabled(enabled: Boolean)
}
