package unnamed

/** One Heart Rate Measurement value of a heart-rate monitor: the rate in beats per minute. */
data class HeartRateMeasurement(val heartRate: Short)
