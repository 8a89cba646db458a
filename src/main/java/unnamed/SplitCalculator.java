/*
 * Builds a table of 500 m splits from each stroke's distance and elapsed time. For every full 500
 * m mark it picks the stroke nearest that distance. It times the split from the previous mark's
 * stroke and compares it with the average pace. The fastest and slowest splits are then flagged
 * and the list is put back in distance order. The largest absolute difference is returned with the
 * table.
 */
package unnamed;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;

import pelsanor.connect.historydetail.navigation.split.SplitChange;

public final class SplitCalculator {

    public static final SplitCalculator INSTANCE = new SplitCalculator();

    public SplitTableData calculateSplits(List<WorkoutDetailsSource.Workout.StrokeInfo> strokeList, Distance totalDistance, Pace averageSplit) {
        // totalDistance is not null-checked, unlike the other inputs.
        if (strokeList == null || strokeList.isEmpty() || averageSplit == null) {
            return null;
        }

        final Duration averagePace = Duration.ofSeconds((long) averageSplit.getSecondsPer500m());
        // Only full splits count; for example, 2340 m gives 4 splits and the last 340 m is
        // dropped.
        final int targetDistance = (int) Math.floor(totalDistance.getMeters() / 500);

        // Copied so the add, remove and sort below never change the shared empty list.
        final List<SplitRecord> splitList = new ArrayList<>(CollectionsKt.<SplitRecord>emptyList());
        final List<Integer> strokeDistanceList = new ArrayList<>(strokeList.size());
        for (WorkoutDetailsSource.Workout.StrokeInfo strokeInfo : strokeList) {
            // Distances are truncated to whole meters before the nearest-stroke matching.
            strokeDistanceList.add((int) strokeInfo.getDistance().getMeters());
        }
        int currentStrokeIndex, previousStrokeIndex;
        // The first split is timed from the first stroke's elapsed time, not from zero.
        previousStrokeIndex = 0;

        // one split per full 500 m, measured between the strokes closest to each mark
        for (int i = 1; i <= targetDistance; i++) {

            final int targetStrokeDistance = i * 500;
            final int closestStrokeDistance = nearestValue(strokeDistanceList, targetStrokeDistance);
            // indexOf returns the first stroke with that distance, so duplicate distances resolve
            // to the earliest stroke.
            currentStrokeIndex = strokeDistanceList.indexOf(closestStrokeDistance);

            final SplitRecord nextSplit = buildSplit(targetStrokeDistance, averagePace, strokeList.get(currentStrokeIndex), strokeList.get(previousStrokeIndex));
            splitList.add(nextSplit);

            previousStrokeIndex = currentStrokeIndex;
        }
        // Each flagged copy is appended at the end of the list. The sort below restores distance
        // order. Differences are stored as absolute values, so the largest FASTER difference marks
        // the fastest split.
        updateSplitFlags(splitList, findExtremeSplit(splitList, SplitChange.FASTER), true, false);
        updateSplitFlags(splitList, findExtremeSplit(splitList, SplitChange.SLOWER), false, true);
        if (splitList.size() > 1) {
            Collections.sort(splitList, new SplitTimeComparator<>());
        }

        SplitRecord split = null;
        // Picks the largest absolute difference across all splits, whether faster or slower.
        for (SplitRecord candidate : splitList) {
            if (split == null || split.getDifference().compareTo(candidate.getDifference()) < 0) {
                split = candidate;
            }
        }
        final Duration difference = split != null ? split.getDifference() : null;

        return new SplitTableData(averagePace, splitList, difference);
    }

    public void updateSplitFlags(List<SplitRecord> list, SplitRecord split, boolean best, boolean worst) {
        // contains and remove rely on SplitRecord equality to find the record being replaced.
        if (split != null && list.contains(split)) {
            list.remove(split);
            list.add(new SplitRecord(split.getDistance(), split.getDirection(), split.getDifference(), split.getSplitTime(), best, worst));
        }
    }

    public SplitRecord findExtremeSplit(List<SplitRecord> splits, SplitChange change) {
        final List<SplitRecord> matching = new ArrayList<>();
        for (SplitRecord split : splits) {
            if (split.getDirection() == change) {
                matching.add(split);
            }
        }
        SplitRecord extreme = null;
        for (SplitRecord split : matching) {
            // The strict comparison keeps the first record when differences tie.
            if (extreme == null || extreme.getDifference().compareTo(split.getDifference()) < 0) {
                extreme = split;
            }
        }
        return extreme;
    }

    public SplitRecord buildSplit(int targetDistance,
        Duration averageSplitTime,
        WorkoutDetailsSource.Workout.StrokeInfo currentStroke,
        WorkoutDetailsSource.Workout.StrokeInfo previousStroke) {
        // For example, strokes at 3:50 and 1:55 give a 1:55 split. Against a 2:00 average that is
        // -5 s, so the split is FASTER with a stored difference of 5 s.
        Duration splitTime = currentStroke.getElapsedTime().minus(previousStroke.getElapsedTime());
        Duration splitDifference = splitTime.minus(averageSplitTime);
        SplitChange change;
        if (splitDifference.isZero()) {
            change = SplitChange.NO_CHANGE;
        } else if (splitDifference.isNegative()) {
            change = SplitChange.FASTER;
        } else {
            change = SplitChange.SLOWER;
        }
        // The mark is in meters, e.g. mark 1500 becomes 1500 m.
        return new SplitRecord(DistanceKt.getMeters(targetDistance), change, splitDifference.abs(), splitTime, false, false);
    }

    public Integer nearestValue(List<Integer> list, int value) {
        if (list.isEmpty()) {
            return null;
        } else if (list.size() == 1) {
            return list.get(0);
        } else {
            int minDiff = Math.abs(value - list.get(0));
            int minIndex = 0;
            for (int i = 1; i < list.size(); i++) {

                final int currentVal = list.get(i);

                int nextDiff = Math.abs(value - currentVal);

                // The strict comparison keeps the earliest value on ties. For example, a target of
                // 500 with 490 and 510 in the list returns 490.
                if (minDiff > nextDiff) {
                    minIndex = i;
                    minDiff = nextDiff;
                }
            }
            return list.get(minIndex);
        }
    }
}
