/*
 * Describes a block of training parts that is repeated a given number of times, where each part is
 * a rest, a distance or a duration.
 */
package unnamed

import java.time.Duration

data class TrainingPlanBlock(val parts: List<Part>, val repetitions: Int) {
    sealed class Part {
        data class RestPart(val value: Duration) : Part()

        data class DistancePart(val value: Distance): Part()


        data class DurationPart(val value: Duration) : Part()
    }
}
