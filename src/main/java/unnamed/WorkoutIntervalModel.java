package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutIntervalModel implements WorkoutDataSource2, SegmentListSource, SegmentProgressSource {
    public final List<IntervalWorkoutBlock> workout;
    public final EventStream<ValuePair<SegmentId, Double>> progress;

    public WorkoutIntervalModel(List<IntervalWorkoutBlock> workout, ErgWorkoutSession intervalSessionManager) {
        NullChecks.checkParameter(workout, "workout");
        NullChecks.checkParameter(intervalSessionManager, "intervalSessionManager");
        this.workout = workout;
        EventStream progressStream = StreamCombiners.INSTANCE.combineLatest(intervalSessionManager.getSegmentChanges(), intervalSessionManager.getProgressChanges()).map(pair -> WorkoutIntervalModel.toProgressPair(pair));
        NullChecks.checkValue(progressStream, "Observables.combineLates\u2026progress.toDouble()\n    }");
        this.progress = progressStream;
    }

    public static final ValuePair toProgressPair(ValuePair date) {
        NullChecks.checkParameter(date, "$dstr$segment$progress");
        int n = ((Number) date.first()).intValue();
        float f = ((Number) date.second()).floatValue();
        SegmentId segmentId = new SegmentId(String.valueOf(n));
        return PairFactory.of(segmentId, (double) f);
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
                ListHelpers.throwIndexOverflow();
            }
            IntervalOption intervalOption = (IntervalOption) element;
            WorkoutSegment segment;
            if (intervalOption instanceof IntervalOption.Strokes) {
                segment = new WorkoutSegment.Strokes(((IntervalOption.Strokes) intervalOption).getSegment(), new SegmentId(String.valueOf(number)));
            } else if (intervalOption instanceof IntervalOption.Distance) {
                segment = new WorkoutSegment.Distance(((IntervalOption.Distance) intervalOption).getSegment(), new SegmentId(String.valueOf(number)));
            } else if (intervalOption instanceof IntervalOption.Calories) {
                segment = new WorkoutSegment.Calories(((IntervalOption.Calories) intervalOption).getSegment(), new SegmentId(String.valueOf(number)));
            } else {
                if (!(intervalOption instanceof IntervalOption.Duration)) {
                    throw new NoWhenBranchException();
                }
                segment = new WorkoutSegment.Duration(((IntervalOption.Duration) intervalOption).getSegment(), new SegmentId(String.valueOf(number)));
            }
            arrayList.add(segment);
            index = number;
        }
        return arrayList;
    }

    @Override
    public EventStream<ValuePair<SegmentId, Double>> getChartSeries() {
        return this.progress;
    }
}
