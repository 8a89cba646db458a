package unnamed;

import java.util.List;

public final class UploadStatusesSelector extends Lambda<List<? extends UnsyncedWorkoutsProvider.UnsyncedLocalWorkout>> implements Function1<WorkoutUploadStatusesQueries, List<? extends UnsyncedWorkoutsProvider.UnsyncedLocalWorkout>> {
    public static final UploadStatusesSelector INSTANCE = new UploadStatusesSelector();

    public UploadStatusesSelector() {
        super(1);
    }

    @Override
    public final List<UnsyncedWorkoutsProvider.UnsyncedLocalWorkout> invoke(WorkoutUploadStatusesQueries queries) {
        Intrinsics.g(queries, "$this$run");
        // Every unsynced row is mapped through UploadStatusCreator, and the whole result is read
        // into one list.
        return queries.selectUnsynced(UploadStatusCreator.INSTANCE).executeAsList();
    }
}
