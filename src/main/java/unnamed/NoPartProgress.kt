/*
 * A rower sample pairing elapsed time, used as the source, with traveled distance, used as the
 * value. It always counts as a single sample with a zero interval.
 */
package unnamed

class NoPartProgress(
    val elapsedTime: Duration2,
    val traveledDistance: Distance
) : RowerSample() {
    override val source get() = elapsedTime
    override val value get() = traveledDistance


    override val count: Int = 1

    override val interval: Fraction = Fraction.of(0.0)

    override fun toString(): String {
        return "NoPartProgress(elapsedTime=" + elapsedTime + ", traveledDistance=" + traveledDistance.toString() + ")"
    }

    override fun hashCode(): Int {
        // Combines both fields the same way equals compares them, so equal samples hash alike.
        return 31 * elapsedTime.hashCode() + traveledDistance.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NoPartProgress) {
            return false
        }
        if (elapsedTime != other.elapsedTime) {
            return false
        }
        return traveledDistance == other.traveledDistance
    }
}
