/*
 * Predicate that accepts a workout summary only when its type is Free. filterByWorkout passes the
 * shared INSTANCE to ListFilters.filterList.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FreeFilter extends Lambda<Boolean> implements Function1<WorkoutSummary2, Boolean> {
    public FreeFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(WorkoutSummary2 summary) {
        return summary.getWorkoutType() == WorkoutSummary2.WorkoutType.Free;
    }

    public static final FreeFilter INSTANCE = new FreeFilter();
}
