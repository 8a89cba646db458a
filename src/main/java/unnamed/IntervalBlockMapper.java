/*
 * Turns a training plan's blocks and the recorded laps into list elements for an interval-block
 * view. map slices the laps into consecutive runs, one per block, and hands each run to
 * buildBlockItem. buildBlockItem returns a rest element for a block whose only part is a rest, and
 * otherwise a block element with total duration, total distance, total rest time and graph points.
 * Rest time comes from pairing the block's parts, repeated, with its laps in order.
 */
package unnamed;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pelsanor.connect.historydetail.navigation.intervalblock.widget.internal.IntervalBlockExtraRestView;
import pelsanor.connect.historydetail.navigation.intervalblock.widget.internal.IntervalBlockWorkoutBlockView;
import pelsanor.connect.historydetail.navigation.intervalblock.widget.internal.IntervalBlocksRecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.Pair;

public final class IntervalBlockMapper {
  public static final IntervalBlockMapper INSTANCE = new IntervalBlockMapper();

  public final IntervalBlocksRecyclerView.ListElement buildBlockItem(int blockNumber, TrainingPlanBlock trainingPlanBlock,
                                          List<Lap> partResults) {
    Intrinsics.checkNotNullParameter(trainingPlanBlock, "trainingPlanBlock");
    Intrinsics.checkNotNullParameter(partResults, "partResults");
    partResults.isEmpty();

    // A block made of a single rest part becomes a rest element built from its first lap only;
    // CollectionsKt.first throws NoSuchElementException on an empty lap list.
    if (trainingPlanBlock.getParts().size() == 1 && CollectionsKt.first(trainingPlanBlock.getParts())
    instanceof TrainingPlanBlock.Part.RestPart) {
      return new IntervalBlocksRecyclerView.ListElement.RestElement(
              new IntervalBlockExtraRestView.ExtraRestViewModel(1, CollectionsKt.first(partResults).getDuration()));
    }

    // The totals below cover every lap of the block, rest laps included.
    int repetitions = trainingPlanBlock.getRepetitions();
    Duration totalDuration = DurationExtensions.seconds(0);
    Iterator<Lap> lapIterator = partResults.iterator();
    while (lapIterator.hasNext()) {
      totalDuration = totalDuration.plus(lapIterator.next().getDuration());
    }

    Intrinsics.checkNotNullExpressionValue(totalDuration, "partResults.fold(0.secon\u2026 partResult.elapsedTime }");
    Distance totalDistance = Distance.of(0.0);
    Iterator<Lap> distanceIterator = partResults.iterator();
    while (distanceIterator.hasNext()) {
      totalDistance = totalDistance.plus(distanceIterator.next().getDistance());
    }

    Duration totalRestDuration = sumRestDuration(trainingPlanBlock, partResults);
    List<BlockGraphDataPoint> blockGraphDataPoints =
            TrainingPlanBlockMapper.INSTANCE.buildBlockResults(trainingPlanBlock, partResults);
    return new IntervalBlocksRecyclerView.ListElement.IntervalBlockElement(
            new IntervalBlockWorkoutBlockView.BlockViewModel(blockNumber, repetitions,
                    totalDuration, totalDistance, totalRestDuration, blockGraphDataPoints));
  }

  /**
   * One list element per block of the plan. The laps are the plan's parts in order, each block
   * taking one lap per part and repetition.
   */
  public static List<IntervalBlocksRecyclerView.ListElement> map(List<TrainingPlanBlock> plan, List<Lap> partResults) {
    List<IntervalBlocksRecyclerView.ListElement> elements = new ArrayList<>();
    int offset = 0;
    int blockNumber = 0;
    for (TrainingPlanBlock block : plan) {
      // Each block claims parts × repetitions laps, capped at the laps left. For example, with 7
      // laps, a block of 2 parts × 3 repetitions takes laps 0–5 and a following 1 × 1 block takes
      // lap 6.
      int end = Math.min(partResults.size(), offset + block.getParts().size() * block.getRepetitions());
      // Math.min keeps the start index from passing the end; once the laps run out, later blocks
      // get an empty slice.
      List<Lap> blockResults = partResults.subList(Math.min(offset, end), end);
      offset = end;
      // Blocks without laps are skipped and take no number, so numbering starts at 1 and counts
      // only the blocks that are shown.
      if (blockResults.isEmpty()) {
        continue;
      }
      elements.add(INSTANCE.buildBlockItem(++blockNumber, block, blockResults));
    }
    return elements;
  }

  /**
   * Appends the list to itself once for each value in 1..times, so the result holds times + 1
   * copies: for [A, B] and times 2 it is [A, B, A, B, A, B]. With times below 1 the input list
   * itself is returned.
   */
  public final <T> List<T> repeatList(List<? extends T> list, int times) {
    Iterator iterator = new IntRange(1, times).iterator();
    List result = list;
    while (iterator.hasNext()) {
      ((kotlin.collections.IntIterator) iterator).nextInt();
      result = CollectionsKt.plus(result, list);
    }
    return result;
  }

  public final Duration sumRestDuration(
          TrainingPlanBlock trainingPlanBlock,
          List<Lap> partResults) {
    // zip stops at the shorter list, so each lap is paired with the part at the same position in
    // the repeated sequence, and surplus parts are dropped.
    Iterable zippedParts = CollectionsKt.zip(repeatList(trainingPlanBlock.getParts(),
            trainingPlanBlock.getRepetitions()),
            partResults);
    ArrayList restParts = new ArrayList<>();
    for (Object element : zippedParts) {
      // Keeps only pairs whose part is a rest part. For example, parts [work, rest] × 2 with laps
      // of 60, 30, 60 and 30 seconds sum to 60 seconds of rest.
      if ((TrainingPlanBlock.Part) ((Pair) element).getFirst()
      instanceof TrainingPlanBlock.Part.RestPart) {
        restParts.add(element);
      }
    }
    Duration restDuration = DurationExtensions.seconds(0);
    Iterator iterator = restParts.iterator();
    while (iterator.hasNext()) {
      restDuration = restDuration.plus(((Lap) ((Pair) iterator.next()).getSecond()).getDuration());
    }

    Intrinsics.checkNotNullExpressionValue(restDuration, "trainingPlanBlock.parts\n\u2026 partResult.elapsedTime }");
    return restDuration;
  }
}
