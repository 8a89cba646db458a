package unnamed

/** The intervals a session runs through for a training plan's blocks. */
object TrainingPlanIntervals {

    /**
     * Each block's parts in order, repeated as often as the block says: parts [Time, Rest] with
     * 3 repeats give T, R, T, R, T, R.
     */
    fun options(blocks: List<IntervalWorkoutBlock>): List<IntervalOption> = blocks.flatMap { block ->
        val parts = block.parts.map { part ->
            when (part) {
                is IntervalWorkoutBlock.Part.DurationPart -> IntervalOption.Time(part.value)
                is IntervalWorkoutBlock.Part.DistancePart -> IntervalOption.Distance(part.value)
                is IntervalWorkoutBlock.Part.RestPart -> IntervalOption.Rest(part.value)
                is IntervalWorkoutBlock.Part.OffErgPart -> IntervalOption.OffErg(part.value)
            }
        }
        (1..block.repeats).flatMap { parts }
    }
}
