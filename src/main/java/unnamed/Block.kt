/*
 * Defines the kinds of block a workout can hold: an add entry, a rest, and interval blocks that
 * carry a stepper value tagged as either time or distance.
 */
package unnamed

sealed class Block {
    data class AddBlock(val model: AddBlockModel): Block()
    data class RestBlock(val id: BlockId, val model: RestBlockModel): Block()
    data class IntervalBlock(
        val info: BlockInfo,
        val model: StepperValue
    ): Block() {
        companion object {
            /**
             * Both factories differ only in the BlockInfo type they stamp, so callers choose
             * between time and distance here instead of building BlockInfo by hand.
             */
            fun createTimeBlock(id: BlockId, index: Int, model: StepperValue) = IntervalBlock(
                BlockInfo(id, index, BlockInfo.Type.Time), model)
            fun createDistanceBlock(id: BlockId, index: Int, model: StepperValue) = IntervalBlock(
                BlockInfo(id, index, BlockInfo.Type.Distance), model)
        }
    }
}
