package unnamed

/**
 * Where an interval block of the builder list (Block.IntervalBlock) stands: its step id, its
 * position and whether it is a time or a distance block.
 */
data class BlockInfo(val id: BlockId, val index: Int, val type: Type) {
    enum class Type { Time, Distance }
}

/** The model of the builder list's "add block" row (Block.AddBlock). */
class AddBlockModel

/** The model of a rest row of the builder list (Block.RestBlock). */
class RestBlockModel
