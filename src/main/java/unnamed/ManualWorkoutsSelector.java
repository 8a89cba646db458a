/*
 * Runs the pendingWorkouts query with ManualWorkoutCreator as its row mapper and executes it into
 * a list; WorkoutUploadQueries.manualWorkouts passes this as the block run against
 * ManualWorkoutsQueries. The shared INSTANCE suffices because it holds no state.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ManualWorkoutsSelector extends Lambda<List<? extends UnsyncedWorkoutsProvider.UnsyncedManualWorkout>> implements Function1<ManualWorkoutsQueries, List<? extends UnsyncedWorkoutsProvider.UnsyncedManualWorkout>> {
    public static final ManualWorkoutsSelector INSTANCE = new ManualWorkoutsSelector();

    public ManualWorkoutsSelector() {
        super(1);
    }

    @Override
    public final List<UnsyncedWorkoutsProvider.UnsyncedManualWorkout> invoke(ManualWorkoutsQueries queries) {
        Intrinsics.checkNotNullParameter(queries, "$this$run");
        return queries.pendingWorkouts(ManualWorkoutCreator.INSTANCE).executeAsList();
    }
}
