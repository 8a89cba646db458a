/*
 * Holds a repeat count and ordered parts, each a distance, a duration, a rest duration, or an
 * off-erg duration with instruction text.
 */
package unnamed

import java.time.Duration

data class IntervalWorkoutBlock(val repeats: Int, val parts: List<Part>) {

    sealed class Part {
        data class DistancePart(val value: Distance) : Part()
        data class DurationPart(val value: Duration) : Part()
        data class RestPart(val value: Duration) : Part()
        data class OffErgPart(val value: Duration, val instructionText: String) : Part()
    }
}
