package unnamed

import java.time.Duration

/**
 * Sums up a workout's interval blocks for its overview. A distance part counts as rowed at
 * [slowestPace], so the total is the longest the workout should take.
 */
object TrainingProgramSummarizer {

    private val slowestPace: Duration = Duration.ofMinutes(3)

    data class Summary(val totalDuration: Duration)

    fun summarize(blocks: List<IntervalWorkoutBlock>): Summary =
        Summary(blocks.fold(Duration.ZERO) { total, block ->
            total.plus(block.parts.fold(Duration.ZERO) { sum, part -> sum.plus(partDuration(part)) }
                .multipliedBy(block.repeats.toLong()))
        })

    private fun partDuration(part: IntervalWorkoutBlock.Part): Duration = when (part) {
        is IntervalWorkoutBlock.Part.DistancePart ->
            Duration.ofMillis((slowestPace.toMillis() * part.value.meters / 500).toLong())
        is IntervalWorkoutBlock.Part.DurationPart -> part.value
        is IntervalWorkoutBlock.Part.RestPart -> part.value
        is IntervalWorkoutBlock.Part.OffErgPart -> part.value
    }
}
