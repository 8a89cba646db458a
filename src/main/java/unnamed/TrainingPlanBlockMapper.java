/*
 * Turns a planned training block and its recorded laps into a flat list of graph points. It first
 * finds the largest lap distance and the longest lap duration. It then pairs the plan's parts,
 * repeated, with the laps in order, cuts the pairs into groups of one repetition each, and emits a
 * numbered repetition marker followed by one point per part. Bar points carry each lap's distance
 * and duration as ratios to those maxima, and rest parts carry only their planned value.
 */
package unnamed;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ranges.IntRange;

public final class TrainingPlanBlockMapper {

    public final static TrainingPlanBlockMapper INSTANCE = new TrainingPlanBlockMapper();

    /**
     * Example: parts [A, B], 2 repetitions and 5 laps give the part list A,B,A,B,A,B and five
     * pairs. These form the windows [A-L1, B-L2] and [A-L3, B-L4], and the lone A-L5 is dropped.
     * Output is marker 1, A, B, marker 2, A, B; laps beyond the last full window are ignored.
     */
    public final List<BlockGraphDataPoint> buildBlockResults(
            TrainingPlanBlock trainingPlanBlock,
            List<Lap> partResults
    ) {
        Intrinsics.checkNotNullParameter(trainingPlanBlock, "trainingPlanBlock");
        Intrinsics.checkNotNullParameter(partResults, "partResults");

        Iterator<Lap> distanceIterator = partResults.iterator();
        // An empty lap list throws NoSuchElementException here, before any output is built.
        if (!distanceIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        // The maxima cover every lap, including laps paired with rest parts or dropped from an
        // incomplete window, so ratios are relative to the whole list.
        Comparable maxDistance = distanceIterator.next().getDistance();
        while (distanceIterator.hasNext()) {
            Comparable distance = distanceIterator.next().getDistance();
            if (maxDistance.compareTo(distance) < 0) {
                maxDistance = distance;
            }
        }
        Distance largestDistance = (Distance) maxDistance;

        Iterator<Lap> durationIterator = partResults.iterator();
        if (!durationIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Comparable maxDuration = durationIterator.next().getDuration();
        while (durationIterator.hasNext()) {
            Comparable duration = durationIterator.next().getDuration();
            if (maxDuration.compareTo(duration) < 0) {
                maxDuration = duration;
            }
        }
        Duration longestDuration = (Duration) maxDuration;

        // Each planned part paired with its result, one window per repetition
        List<List<Pair<TrainingPlanBlock.Part, Lap>>> partWindows = CollectionsKt.windowed(
                CollectionsKt.zip(
                        repeatList(
                                trainingPlanBlock.getParts(),
                                trainingPlanBlock.getRepetitions()
                        ),
                        partResults
                ),
                trainingPlanBlock.getParts().size(),
                trainingPlanBlock.getParts().size(), false
        );

        // plus returns a new list each time, so the result is rebuilt by reassignment rather than
        // mutated in place.
        List<BlockGraphDataPoint> graphDataPoints = CollectionsKt.emptyList();

        int counter = 0;
        for (Object window : partWindows) {
            // Guards the repetition counter against int overflow before it is incremented, so
            // markers are numbered from 1.
            if (counter < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            counter++;
            List<Pair<TrainingPlanBlock.Part, Lap>> partWindow = (List<Pair<TrainingPlanBlock.Part, Lap>>) window;

            graphDataPoints = CollectionsKt.plus(
                    graphDataPoints,
                    new BlockGraphDataPoint.RepetitionIntervalBlockGraphDataPoint(counter)
            );

            // Presized to the window length; each window holds exactly one entry per part because
            // partial windows are excluded.
            List partResultIntervalBlocksForRepetition = new ArrayList(CollectionsKt.collectionSizeOrDefault(partWindow, 10));

            for (Object entry : partWindow) {
                Pair<TrainingPlanBlock.Part, Lap> pair = (Pair<TrainingPlanBlock.Part, Lap>) entry;
                TrainingPlanBlock.Part part = (TrainingPlanBlock.Part) pair.getFirst();
                Lap partResult = (Lap) pair.getSecond();

                partResultIntervalBlocksForRepetition.add(
                        TrainingPlanBlockMapper.INSTANCE.toBlockResult(
                                part, partResult,
                                largestDistance,
                                longestDuration
                        ));
            }

            graphDataPoints = CollectionsKt.plus(graphDataPoints, partResultIntervalBlocksForRepetition);

        }

        return graphDataPoints;
    }

    /**
     * Chooses the point type from the part's subtype. Distance and duration parts both become bars
     * that differ only in the planned value they carry. Rest parts ignore the lap entirely, and
     * any other subtype throws NoWhenBranchMatchedException.
     */
    public final BlockGraphDataPoint toBlockResult(
            TrainingPlanBlock.Part part,
            Lap partResult,
            Distance largestDistance,
            Duration longestDuration
    ) {
        if (part instanceof TrainingPlanBlock.Part.DistancePart) {
            return new BlockGraphDataPoint.BarIntervalBlockGraphDataPoint(
                    partResult.getDistance(),
                    partResult.getDuration(),
                    (float) partResult.getDistance().ratioTo(largestDistance),
                    (float) DurationKt.ratio(partResult.getDuration(), longestDuration),
                            new BlockGraphDataPoint.BarIntervalBlockGraphDataPoint.PartType.DistancePartType(
                                    ((TrainingPlanBlock.Part.DistancePart) part).getValue()
                            )
            );
        } else if (part instanceof TrainingPlanBlock.Part.DurationPart) {
            return new BlockGraphDataPoint.BarIntervalBlockGraphDataPoint(
                    partResult.getDistance(),
                    partResult.getDuration(),
                    (float) partResult.getDistance().ratioTo(largestDistance),
                    (float) DurationKt.ratio(partResult.getDuration(), longestDuration),
                    new BlockGraphDataPoint.BarIntervalBlockGraphDataPoint.PartType.DurationPartType(
                            ((TrainingPlanBlock.Part.DurationPart) part).getValue()
                    )
            );
        } else if (part instanceof TrainingPlanBlock.Part.RestPart) {
            return new BlockGraphDataPoint.RestIntervalBlockGraphDataPoint(
                    ((TrainingPlanBlock.Part.RestPart) part).getValue()
            );
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    // Returns the list followed by `times` further copies of it
    public final <T> List<T> repeatList(List<? extends T> list, int times) {
        // With times below 1 the range is empty and the input list itself is returned, not a copy.
        List repeatedList = list;
        IntRange range = new IntRange(1, times);

        // Each loop step appends one more copy of list; the iterator value is consumed only to
        // advance the range.
        for (kotlin.collections.IntIterator iterator = range.iterator(); iterator.hasNext(); repeatedList = CollectionsKt.plus(repeatedList, list)) {
            iterator.nextInt();
        }

        return repeatedList;
    }

}
