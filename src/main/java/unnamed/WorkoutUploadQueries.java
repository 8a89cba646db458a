/*
 * Supplies unsynced local and manual workouts, each read from its own Database2 by running the
 * matching stateless selector through withQueries. Both methods take a continuation and return
 * whatever withQueries returns, so the result arrives through that continuation; the two sources
 * are queried independently and never merged here.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class WorkoutUploadQueries implements UnsyncedWorkoutsProvider {

    public final Database2<WorkoutUploadStatusesQueries> workoutUploadStatusesQueries;

    public final Database2<ManualWorkoutsQueries> manualWorkoutsQueries;

    public WorkoutUploadQueries(Database2<WorkoutUploadStatusesQueries> workoutUploadStatusesQueries, Database2<ManualWorkoutsQueries> manualWorkoutsQueries) {
        // Both sources are required; a null one fails at construction.
        Intrinsics.checkNotNullParameter(workoutUploadStatusesQueries, "workoutUploadStatusesQueries");
        Intrinsics.checkNotNullParameter(manualWorkoutsQueries, "manualWorkoutsQueries");
        this.workoutUploadStatusesQueries = workoutUploadStatusesQueries;
        this.manualWorkoutsQueries = manualWorkoutsQueries;
    }

    @Override
    public Object localWorkouts(Continuation<? super List<UnsyncedWorkoutsProvider.UnsyncedLocalWorkout>> continuation) {
        return workoutUploadStatusesQueries.withQueries(UploadStatusesSelector.INSTANCE, (Continuation) continuation);
    }

    @Override
    public Object manualWorkouts(Continuation<? super List<UnsyncedWorkoutsProvider.UnsyncedManualWorkout>> continuation) {
        return manualWorkoutsQueries.withQueries(ManualWorkoutsSelector.INSTANCE, (Continuation) continuation);
    }
}
