package unnamed;

import java.util.List;

public final class ManualWorkoutsSelector extends Lambda<List<? extends UnsyncedWorkoutsProvider.UnsyncedManualWorkout>> implements Function1<ManualWorkoutsQueries, List<? extends UnsyncedWorkoutsProvider.UnsyncedManualWorkout>> {
    public static final ManualWorkoutsSelector INSTANCE = new ManualWorkoutsSelector();

    public ManualWorkoutsSelector() {
        super(1);
    }

    @Override
    public final List<UnsyncedWorkoutsProvider.UnsyncedManualWorkout> invoke(ManualWorkoutsQueries queries) {
        Intrinsics.g(queries, "$this$run");
        // Every unsynced row is mapped through ManualWorkoutCreator, and the whole result is read
        // into one list.
        return queries.selectUnsynced(ManualWorkoutCreator.INSTANCE).executeAsList();
    }
}
