package unnamed;

import j$.time.Duration;

public final class WorkoutColumnAdapters {

    public final ColumnAdapter<LocalWorkoutId, Long> workoutIdAdapter;

    public final ColumnAdapter<Duration, Long> elapsedTimeMillisAdapter;

    public final ColumnAdapter<Distance2, Long> distanceMillimetersAdapter;

    public WorkoutColumnAdapters(
            ColumnAdapter<LocalWorkoutId, Long> workoutIdAdapter,
            ColumnAdapter<Duration, Long> elapsedTimeMillisAdapter,
            ColumnAdapter<Distance2, Long> distanceMillimetersAdapter
    ) {
        Intrinsics.checkNotNullParameter(workoutIdAdapter, "workout_idAdapter");
        Intrinsics.checkNotNullParameter(elapsedTimeMillisAdapter, "elapsed_time_millisAdapter");
        Intrinsics.checkNotNullParameter(distanceMillimetersAdapter, "distance_millimetersAdapter");
        this.workoutIdAdapter = workoutIdAdapter;
        this.elapsedTimeMillisAdapter = elapsedTimeMillisAdapter;
        this.distanceMillimetersAdapter = distanceMillimetersAdapter;
    }

    public final ColumnAdapter<Distance2, Long> getDistanceMillimetersAdapter() {
        return this.distanceMillimetersAdapter;
    }

    public final ColumnAdapter<Duration, Long> getElapsedTimeMillisAdapter() {
        return this.elapsedTimeMillisAdapter;
    }

    public final ColumnAdapter<LocalWorkoutId, Long> getWorkoutIdAdapter() {
        return this.workoutIdAdapter;
    }
}
