/*
 * Turns a training plan's JSON blocks into a BuilderIntervalPlanDetails. createWorkout flattens
 * every block through toBlockParts, which maps each part to an IntervalOption and repeats that
 * sequence by the block's repeat count via repeatList. The flattened list goes to
 * IntervalPlanBuilder for the intervals, and the original blocks go to BlockDescriptionFormatter
 * for the description. The mapper keeps no state and is reached through INSTANCE.
 */
package unnamed;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;

public final class WorkoutPlanMapper {

    public static final WorkoutPlanMapper INSTANCE = new WorkoutPlanMapper();

    /**
     * Part types map one to one: duration to Time, distance to Distance, rest to Rest and off-erg
     * to OffErg, with millisecond fields converted by DurationConverter.fromMillis. Example: parts
     * [60000 ms duration, 30000 ms rest] with repeats 2 give Time, Rest, Time, Rest.
     */
    public final List<IntervalOption> toBlockParts(TrainingPlanBlocksJson.Block block) {
        List<TrainingPlanBlocksJson.Block.Part> parts = block.getParts();
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(parts, 10));
        Iterator it = ((Iterable) parts).iterator();
        while (it.hasNext()) {
            TrainingPlanBlocksJson.Block.Part part = (TrainingPlanBlocksJson.Block.Part) it.next();
            IntervalOption intervalOption;
            boolean isDurationPart = part instanceof TrainingPlanBlocksJson.Block.Part.DurationPart;
            if (isDurationPart) {
                Duration duration = DurationConverter.fromMillis(((TrainingPlanBlocksJson.Block.Part.DurationPart) part).getDurationMilliseconds());
                Intrinsics.checkNotNullExpressionValue(duration, "it.durationMilliseconds.milliseconds");
                intervalOption = new IntervalOption.Time(duration);
            } else if (part instanceof TrainingPlanBlocksJson.Block.Part.DistancePart) {
                intervalOption = new IntervalOption.Distance(DistanceFactory.of(((TrainingPlanBlocksJson.Block.Part.DistancePart) part).getDistanceMeters()));
            } else if (part instanceof TrainingPlanBlocksJson.Block.Part.RestPart) {
                Duration duration2 = DurationConverter.fromMillis(((TrainingPlanBlocksJson.Block.Part.RestPart) part).getRestMilliseconds());
                Intrinsics.checkNotNullExpressionValue(duration2, "it.restMilliseconds.milliseconds");
                intervalOption = new IntervalOption.Rest(duration2);
            } else {
                if (!(part instanceof TrainingPlanBlocksJson.Block.Part.OffErgPart)) {
                    // Any Part subtype other than the four handled ones stops the mapping with
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                Duration duration3 = DurationConverter.fromMillis(((TrainingPlanBlocksJson.Block.Part.OffErgPart) part).getDurationMilliseconds());
                Intrinsics.checkNotNullExpressionValue(duration3, "it.durationMilliseconds.milliseconds");
                intervalOption = new IntervalOption.OffErg(duration3);
            }
            arrayList.add(intervalOption);
        }
        return repeatList(arrayList, block.getRepeats());
    }

    /**
     * Appends the list to the result n times, creating a new list at each step; an n of zero or
     * below returns an empty list. Example: [A, B] with n 3 gives [A, B, A, B, A, B].
     */
    public final <T> List<T> repeatList(List<? extends T> list, int n) {
        List repeated = CollectionsKt.emptyList();
        for (int i = 0; i < n; i++) {
            repeated = CollectionsKt.plus(repeated, list);
        }
        return repeated;
    }

    public final BuilderIntervalPlanDetails createWorkout(TrainingPlanId id, String name, TrainingPlanBlocksJson blocksJson) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(blocksJson, "blocksJson");
        Iterable<TrainingPlanBlocksJson.Block> blocks = blocksJson.getBlocks();
        ArrayList arrayList = new ArrayList<>();
        for (TrainingPlanBlocksJson.Block block : blocks) {
            CollectionsKt.addAll(arrayList, INSTANCE.toBlockParts(block));
        }
        // The fourth argument is the number of blocks, not of intervals, and the second is always
        // null here.
        return new BuilderIntervalPlanDetails(id, null, name, blocksJson.getBlocks().size(), IntervalPlanBuilder.INSTANCE.build((List<IntervalOption>) arrayList).getIntervals(), BlockDescriptionFormatter.INSTANCE.format(blocksJson.getBlocks()));
    }
}
