/*
 * Models block graph points as a closed set of three kinds: an interval bar carrying distance,
 * time and their fractions, a repetition number, and a rest time.
 */
package unnamed

import java.time.Duration

sealed class BlockGraphDataPoint {

    data class BarIntervalBlockGraphDataPoint(
        val traveledDistance: Distance,
        val elapsedTime: Duration,
        val fractionTraveledDistance: Float,
        val fractionElapsedTime: Float,
        val partType: PartType
    ) : BlockGraphDataPoint() {
        /**
         * A bar's part is given either as a distance or as a duration, never both.
         */
        sealed class PartType {
            data class DistancePartType(val distance: Distance) : PartType()
            data class DurationPartType(val duration: Duration) : PartType()
        }
    }

    data class RepetitionIntervalBlockGraphDataPoint(
        val repetitionNumber: Int
    ) : BlockGraphDataPoint()

    data class RestIntervalBlockGraphDataPoint(
        val restTime: Duration
    ) : BlockGraphDataPoint()
}
