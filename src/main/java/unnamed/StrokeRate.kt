/*
 * Holds a stroke rate in strokes per minute, derived from a stroke count and a duration.
 */
package unnamed

import java.time.Duration

data class StrokeRate(val strokeRate: Double) {
    companion object {
        fun fromCountAndDuration(strokeCount: Number, duration: Duration): StrokeRate? {
            // Durations under one second give null; otherwise the rate is count divided by
            // minutes, so 30 strokes in 90,000 ms gives 20.0.
            return if (duration < 1.seconds) {
                null
            } else (strokeCount.toDouble() / duration.totalMinutes).strokesPerMinute
        }
    }

    override fun toString(): String {
        return "${strokeRate}s/m"
    }
}

private val Duration.totalMinutes: Double
    get() = toMillis() / 60_000.0

private val Double.strokesPerMinute: StrokeRate
    get() = StrokeRate(this)
