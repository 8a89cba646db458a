package unnamed

import java.time.Duration

class ElapsedProgress(
    val partNumber: Int,
    val targetDuration: Duration,
    val elapsedTime: Duration,
    val traveledDistance: Distance
) : IntervalProgress() {

    /**
     * Elapsed time is what progress is measured by; the traveled distance is reported as the
     * value.
     */
    override fun getSource(): Duration = elapsedTime

    override fun getCount(): Int = partNumber

    /**
     * Recomputed on every call. The !! throws whenever DurationRatio.of yields null for this pair.
     */
    override fun getInterval(): ProgressFraction =
        ProgressFraction.of(DurationRatio.of(elapsedTime, targetDuration)!!)

    override fun getValue(): Distance = traveledDistance

    /**
     * Equality covers all four fields, matching hashCode, so equal instances hash alike in sets
     * and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElapsedProgress) return false

        if (partNumber != other.partNumber) return false
        if (targetDuration != other.targetDuration) return false
        if (elapsedTime != other.elapsedTime) return false
        if (traveledDistance != other.traveledDistance) return false

        return true
    }

    override fun hashCode(): Int {
        var result = partNumber
        result = 31 * result + targetDuration.hashCode()
        result = 31 * result + elapsedTime.hashCode()
        result = 31 * result + traveledDistance.hashCode()
        return result
    }

    override fun toString(): String {
        return "DurationProgress(partNumber=$partNumber, " +
                "targetDuration=$targetDuration, " +
                "elapsedTime=$elapsedTime, " +
                "traveledDistance=$traveledDistance)"
    }
}
