package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import io.reactivex.Observable;

public final class WorkoutIntervalModel implements WorkoutDataSource2, SegmentListSource, SegmentProgressSource {
    public final List<IntervalWorkoutBlock> workout;
    public final Observable<Pair<SegmentId, Double>> progress;

    public WorkoutIntervalModel(List<IntervalWorkoutBlock> workout, ErgWorkoutSession intervalSessionManager) {
        Intrinsics.checkNotNullParameter(workout, "workout");
        Intrinsics.checkNotNullParameter(intervalSessionManager, "intervalSessionManager");
        this.workout = workout;
        Observable progressStream = StreamCombiners.INSTANCE.combineLatest(intervalSessionManager.getSegmentChanges(), intervalSessionManager.getProgressChanges()).map(pair -> WorkoutIntervalModel.toProgressPair(pair));
        Intrinsics.checkNotNullExpressionValue(progressStream, "Observables.combineLates\u2026progress.toDouble()\n    }");
        this.progress = progressStream;
    }

    public static final Pair toProgressPair(Pair date) {
        Intrinsics.checkNotNullParameter(date, "$dstr$segment$progress");
        int n = ((Number) date.first()).intValue();
        float f = ((Number) date.second()).floatValue();
        SegmentId segmentId = new SegmentId(String.valueOf(n));
        return TuplesKt.to(segmentId, (double) f);
    }

    @Override
    public List<WorkoutSegment> getSplits() {
        Iterable iterable = IntervalOptionMapper.INSTANCE.toOptions(this.workout);
        ArrayList<WorkoutSegment> arrayList = new ArrayList<>(IterableHelpers.sizeOrDefault(iterable, 10));
        int index = 0;
        for (Object element : iterable) {
            // Segments are labelled starting at 1
            int number = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            IntervalOption intervalOption = (IntervalOption) element;
            WorkoutSegment segment;
            if (intervalOption instanceof IntervalOption.OffErg) {
                segment = new WorkoutSegment.Strokes(((IntervalOption.OffErg) intervalOption).getValue(), new SegmentId(String.valueOf(number)));
            } else if (intervalOption instanceof IntervalOption.Distance) {
                segment = new WorkoutSegment.Distance(((IntervalOption.Distance) intervalOption).getValue(), new SegmentId(String.valueOf(number)));
            } else if (intervalOption instanceof IntervalOption.Rest) {
                segment = new WorkoutSegment.Calories(((IntervalOption.Rest) intervalOption).getValue(), new SegmentId(String.valueOf(number)));
            } else {
                if (!(intervalOption instanceof IntervalOption.Time)) {
                    throw new NoWhenBranchMatchedException();
                }
                segment = new WorkoutSegment.Duration(((IntervalOption.Time) intervalOption).getValue(), new SegmentId(String.valueOf(number)));
            }
            arrayList.add(segment);
            index = number;
        }
        return arrayList;
    }

    @Override
    public Observable<Pair<SegmentId, Double>> getChartSeries() {
        return this.progress;
    }
}
