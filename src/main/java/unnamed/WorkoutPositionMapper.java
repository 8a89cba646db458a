/*
 * Flattens a list of interval blocks into one position per item, where a block has repeats times
 * parts items. For each flat position it stores the block number starting at 1, the position
 * within the block starting at 1, and the block's item count. getSegment reads these back for a
 * clamped index, together with the total block count. For example, blocks of 2×3 and 1×2 give 8
 * positions, and position 6 maps to block 2, item 1 of 2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class WorkoutPositionMapper {
    public final List<IntervalWorkoutBlock> workoutBlocks;

    /**
     * These three lists run in parallel, one entry per flat position, so entry i of each describes
     * the same position.
     */
    public final List<Integer> blockIndexes;
    public final List<Integer> positionsInBlock;
    public final List<Integer> blockSizes;

    public WorkoutPositionMapper(List<IntervalWorkoutBlock> workoutBlocks) {
        Intrinsics.checkNotNullParameter(workoutBlocks, "workoutBlocks");
        this.workoutBlocks = workoutBlocks;

        this.blockIndexes = new ArrayList();
        this.positionsInBlock = new ArrayList();
        this.blockSizes = new ArrayList();

        Iterator<IntervalWorkoutBlock> iterator = workoutBlocks.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int blockNumber = index + 1;
            // Throws once the counter has wrapped past Integer.MAX_VALUE into negative values.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            int countItems = countItems((IntervalWorkoutBlock) next);
            int n = 0;
            // A block with zero repeats or no parts adds no positions but still counts in
            // workoutBlocks.size().
            while (n < countItems) {
                int position = n + 1;
                this.blockIndexes.add(Integer.valueOf(blockNumber));
                this.positionsInBlock.add(Integer.valueOf(position));
                this.blockSizes.add(Integer.valueOf(countItems));
                n = position;
            }

            index = blockNumber;
        }

    }

    public final BlockData getSegment(int segment) {

        // Out-of-range indexes clamp to the ends. With 8 positions, segment 100 reads index 7
        // (block 2, item 2 of 2), and segment -3 reads index 0.
        int clamped = RangesKt.coerceIn(segment, 0, Math.max(0, this.blockIndexes.size() - 1));

        // With no positions every field is 0, which avoids reading from the empty lists.
        return this.blockIndexes.isEmpty() ? new BlockData(0, 0, 0, 0) :
                new BlockData(this.blockIndexes.get(clamped).intValue(), this.workoutBlocks.size(), this.positionsInBlock.get(clamped).intValue(), this.blockSizes.get(clamped).intValue());

    }


    public final int countItems(IntervalWorkoutBlock intervalWorkoutBlock) {
        return intervalWorkoutBlock.getRepeats() * intervalWorkoutBlock.getParts().size();
    }
}
