/*
 * Stateless function that passes a workout's strokes, distance and speed to the split calculator
 * and returns the resulting split table. The view model's SummarySupplier applies the shared
 * instance to each workout result.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SummaryMapper extends Lambda<SplitTableData> implements Function1<WorkoutDetailsSource.Workout, SplitTableData> {
    public static final SummaryMapper instance = new SummaryMapper();

    public SummaryMapper() {
        super(1);
    }

    @Override
    public final SplitTableData invoke(WorkoutDetailsSource.Workout it) {
        SplitCalculator calculator = SplitCalculator.INSTANCE;
        List<WorkoutDetailsSource.Workout.StrokeInfo> strokes = it.getStrokes();
        Distance distance = it.getDistance();
        Pace pace = it.getSpeed();
        return calculator.calculateSplits(strokes, distance, pace);
    }
}
