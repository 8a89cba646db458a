package unnamed

import java.time.Duration

data class DistanceProgress(
    override val partNumber: Int,
    val targetDistance: Distance,
    override val traveledDistance: Distance,
    override val elapsedTime: Duration
) : RowerSample() {
    /**
     * Share of the target covered, e.g. 500 m of 2000 m gives 0.25.
     */
    override val interval get() = Fraction.of(traveledDistance.divide(targetDistance))
}
