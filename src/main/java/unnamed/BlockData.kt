package unnamed

/**
 * Where the session stands in an interval workout (WorkoutPositionMapper): block number [index] of
 * [count] blocks, and position [current] of the [total] items of that block, all 1-based.
 */
data class BlockData(val index: Int, val count: Int, val current: Int, val total: Int)
