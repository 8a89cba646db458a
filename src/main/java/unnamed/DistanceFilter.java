/*
 * Predicate that accepts a workout summary only when its type is Distance. filterByWorkout passes
 * the shared INSTANCE to ListFilters.filterList.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DistanceFilter extends Lambda<Boolean> implements Function1<WorkoutSummary2, Boolean> {
    public DistanceFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(WorkoutSummary2 summary) {
        return summary.getWorkoutType() == WorkoutSummary2.WorkoutType.Distance;
    }

    public static final DistanceFilter INSTANCE = new DistanceFilter();
}
