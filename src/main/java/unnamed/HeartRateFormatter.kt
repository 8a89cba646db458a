package unnamed

/** A heart rate as whole beats per minute; a missing value shows "-". */
object HeartRateFormatter {
    fun format(heartRate: HeartRate?): String = heartRate?.bpm?.toString() ?: "-"
}
