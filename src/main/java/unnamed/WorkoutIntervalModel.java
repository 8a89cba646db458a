/*
 * Supplies a workout chart with its segments and a live progress stream. getSplits expands the
 * interval blocks through TrainingPlanIntervals.options and numbers each option from 1 as a
 * segment ID, keeping its kind (off-erg, distance, rest or time) and its value. Each constructor
 * builds the progress stream as pairs of a segment ID and a double. Those IDs are built the same
 * way as the split IDs, from a number turned into a string, so a progress pair can be matched to a
 * split.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import io.reactivex.Observable;
import io.reactivex.rxkotlin.Observables;

public final class WorkoutIntervalModel implements TimelineDataProvider {
    public final List<IntervalWorkoutBlock> workout;
    public final Observable<Pair<SegmentId, Double>> progress;

    public WorkoutIntervalModel(List<IntervalWorkoutBlock> workout, ErgWorkoutSession intervalSessionManager) {
        Intrinsics.checkNotNullParameter(workout, "workout");
        Intrinsics.checkNotNullParameter(intervalSessionManager, "intervalSessionManager");
        this.workout = workout;
        // Once both streams have emitted, any later emission from either yields their latest pair,
        // which toProgressPair converts; a stroke count of 3 with a cadence of 0.5 gives
        // (SegmentId("3"), 0.5).
        Observable progressStream = Observables.INSTANCE.combineLatest(intervalSessionManager.getStrokeCount(), intervalSessionManager.getCadence()).map(pair -> WorkoutIntervalModel.toProgressPair(pair));
        Intrinsics.checkNotNullExpressionValue(progressStream, "Observables.combineLates\u2026progress.toDouble()\n    }");
        this.progress = progressStream;
    }

    /**
     * For a session run by a session manager: the cursor stands in the current part (numbered
     * from 1, like the segments) at the share of that part already rowed.
     */
    public WorkoutIntervalModel(List<IntervalWorkoutBlock> workout, PartProgressProvider partProgressProvider) {
        Intrinsics.checkNotNullParameter(workout, "workout");
        Intrinsics.checkNotNullParameter(partProgressProvider, "partProgressProvider");
        this.workout = workout;
        // Each part emission becomes its count as the segment ID and its interval value as the
        // progress; part 2 at 0.4 gives (SegmentId("2"), 0.4).
        this.progress = partProgressProvider.observePartProgress()
                .map(part -> TuplesKt.to(new SegmentId(String.valueOf(part.getCount())), part.getInterval().getValue()));
    }

    /**
     * The first number is truncated to an int and written as the ID string, and the second is
     * narrowed to float then widened back to double; (2.7, 0.25) gives (SegmentId("2"), 0.25).
     */
    public static final Pair toProgressPair(Pair date) {
        Intrinsics.checkNotNullParameter(date, "$dstr$segment$progress");
        int n = ((Number) date.getFirst()).intValue();
        float f = ((Number) date.getSecond()).floatValue();
        SegmentId segmentId = new SegmentId(String.valueOf(n));
        return TuplesKt.to(segmentId, (double) f);
    }

    @Override
    public List<WorkoutSegment> getSplits() {
        Iterable iterable = TrainingPlanIntervals.INSTANCE.options(this.workout);
        // Presizes the list to the option count when options is a collection, and to 10 otherwise.
        ArrayList<WorkoutSegment> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (Object element : iterable) {
            // Segments are labelled starting at 1
            int number = index + 1;
            // Only true if the counter has wrapped past Integer.MAX_VALUE, in which case it throws
            // instead of producing negative IDs.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            IntervalOption intervalOption = (IntervalOption) element;
            WorkoutSegment segment;
            if (intervalOption instanceof IntervalOption.OffErg) {
                segment = new WorkoutSegment.OffErg(((IntervalOption.OffErg) intervalOption).getValue(), new SegmentId(String.valueOf(number)));
            } else if (intervalOption instanceof IntervalOption.Distance) {
                segment = new WorkoutSegment.Distance(((IntervalOption.Distance) intervalOption).getValue(), new SegmentId(String.valueOf(number)));
            } else if (intervalOption instanceof IntervalOption.Rest) {
                segment = new WorkoutSegment.Rest(((IntervalOption.Rest) intervalOption).getValue(), new SegmentId(String.valueOf(number)));
            } else {
                // Any option outside the four known kinds throws instead of being skipped.
                if (!(intervalOption instanceof IntervalOption.Time)) {
                    throw new NoWhenBranchMatchedException();
                }
                segment = new WorkoutSegment.Time(((IntervalOption.Time) intervalOption).getValue(), new SegmentId(String.valueOf(number)));
            }
            arrayList.add(segment);
            // The index moves on to number, so the first option gets ID "1" and the second gets ID
            // "2".
            index = number;
        }
        return arrayList;
    }

    @Override
    public Observable<Pair<SegmentId, Double>> getChartSeries() {
        // Returns the same stream built in the constructor on every call; no new subscription
        // source is made.
        return this.progress;
    }
}
