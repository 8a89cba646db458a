/*
 * A rower sample for one part of a duration-target workout. Elapsed time is its source, the part
 * number its count, distance covered its value, and its interval is the elapsed fraction of the
 * target duration. Equality, hashing and text all use the four constructor fields.
 */
package unnamed

class ElapsedProgress(
    val partNumber: Int,
    val targetDuration: Duration2,
    val elapsedTime: Duration2,
    val traveledDistance: Distance
) : RowerSample() {

    override val source get() = elapsedTime

    override val count get() = partNumber

    /**
     * Recomputed on every call. The !! throws whenever ratioTo yields null for this pair.
     */
    override val interval get() = Fraction.of(elapsedTime.ratioTo(targetDuration)!!)

    override val value get() = traveledDistance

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
        // Fields are combined with the 31 multiplier in the same order that equals compares them,
        // so equal samples give equal hashes.
        var result = partNumber
        result = 31 * result + targetDuration.hashCode()
        result = 31 * result + elapsedTime.hashCode()
        result = 31 * result + traveledDistance.hashCode()
        return result
    }

    override fun toString(): String {
        // The label printed is DurationProgress, not the class name, so logs show that text.
        return "DurationProgress(partNumber=$partNumber, " +
                "targetDuration=$targetDuration, " +
                "elapsedTime=$elapsedTime, " +
                "traveledDistance=$traveledDistance)"
    }
}
