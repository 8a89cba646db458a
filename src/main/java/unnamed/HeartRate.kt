package unnamed

/** A heart rate, in beats per minute. */
data class HeartRate(val bpm: Short)
