/*
 * Maps a distance part onto the generic rower sample fields, with interval being Distance.divide
 * of the traveled and target values.
 */
package unnamed

data class DistanceProgress(
    val partNumber: Int,
    val targetDistance: Distance,
    val traveledDistance: Distance,
    val elapsedTime: Duration2
) : RowerSample() {
    override val count get() = partNumber
    override val source get() = elapsedTime
    override val value get() = traveledDistance

    override val interval get() = Fraction.of(Distance.divide(traveledDistance.value, targetDistance.value))
}
