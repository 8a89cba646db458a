package unnamed

import java.time.Duration

/**
 * Reading interval throws NullPointerException whenever ratio() returns null for these durations.
 */
data class OffErgProgress(
        override val partNumber: Int,
        val targetDuration: Duration,
        override val elapsedTime: Duration,
        override val traveledDistance: Distance): RowerSample() {

    // share of the target duration that has already elapsed
    override val interval: Fraction
        get() = Fraction.ofDouble(ratio(elapsedTime, targetDuration)!!)

}
