package unnamed

/** One row of a training plan's overview: a block's header, or one part of that block. */
sealed class OverviewItem {
    data class Block(val blockNumber: Int, val repeats: Int) : OverviewItem()

    data class Part(val part: IntervalWorkoutBlock.Part) : OverviewItem()
}
