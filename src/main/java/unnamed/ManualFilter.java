/*
 * Predicate that accepts a workout summary only when its type is Manual. filterByWorkout passes
 * the shared INSTANCE to ListFilters.filterList.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ManualFilter extends Lambda<Boolean> implements Function1<WorkoutSummary2, Boolean> {
    public ManualFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(WorkoutSummary2 summary) {
        return summary.getWorkoutType() == WorkoutSummary2.WorkoutType.Manual;
    }

    public static final ManualFilter INSTANCE = new ManualFilter();

}
