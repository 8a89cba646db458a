package unnamed

/**
 * Reading interval throws NullPointerException whenever ratioTo() returns null for these durations.
 */
data class OffErgProgress(
        val partNumber: Int,
        val targetDuration: Duration2,
        val elapsedTime: Duration2,
        val traveledDistance: Distance): RowerSample() {
    override val count get() = partNumber
    override val source get() = elapsedTime
    override val value get() = traveledDistance

    // share of the target duration that has already elapsed
    override val interval: Fraction
        get() = Fraction.of(elapsedTime.ratioTo(targetDuration)!!)

}
