/*
 * Holds a rest part's progress as a RowerSample whose interval is the ratio of elapsed time to
 * target duration. Equality and hashing cover all four fields, so two instances with the same
 * part, target, elapsed time and distance compare equal.
 */
package unnamed

/**
 * Maps onto RowerSample as count = partNumber, source = elapsedTime and value =
 * traveledDistance.
 */
class RestProgress(
    partNumber: Int,
    val targetDuration: Duration2,
    elapsedTime: Duration2,
    traveledDistance: Distance
) : RowerSample() {
    override val count:
            Int = partNumber
    override val source:
            Duration2 = elapsedTime
    override val value:
            Distance =
        traveledDistance
    override val interval: Fraction
        get() {
            // The nullable result of ratioTo is forced non-null, so reading interval throws
            // NullPointerException whenever ratioTo returns null.
            val f = source.ratioTo(targetDuration)!!
            return Fraction.of(f)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestProgress) return false

        if (this.count != other.count) return false
        if (this.targetDuration != other.targetDuration) return false
        if (this.source != other.source) return false
        if (this.value != other.value) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares using the 31 multiplier, so equal
     * instances always hash equally.
     */
    override fun hashCode(): Int {
        var result = this.count
        result = 31 * result + this.targetDuration.hashCode()
        result = 31 * result + this.source.hashCode()
        result = 31 * result + this.value.hashCode()
        return result
    }

    /**
     * Labels the fields with the constructor parameter names rather than the overridden property
     * names.
     */
    override fun toString(): String {
        return "RestProgress(" +
            "partNumber=" +
            this.count +
            ", targetDuration=" +
            this.targetDuration +
            ", elapsedTime=" +
            this.source +
            ", traveledDistance=" +
            this.value +
            ")"
    }

}
