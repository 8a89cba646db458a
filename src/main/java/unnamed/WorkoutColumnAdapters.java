/*
 * Groups the three SQLDelight column adapters a workout table needs, mapping the workout id,
 * elapsed time and distance to Long columns. Each adapter must be non-null at construction and is
 * then exposed unchanged through a getter.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutColumnAdapters {

    public final ColumnAdapter<LocalWorkoutId, Long> workoutIdAdapter;

    /**
     * Stored as a Long; the unit is whatever the supplied adapter applies.
     */
    public final ColumnAdapter<Duration, Long> elapsedTimeMillisAdapter;

    /**
     * Distance is stored as a Long by the supplied adapter, which alone sets the scale.
     */
    public final ColumnAdapter<Distance, Long> distanceMillimetersAdapter;

    public WorkoutColumnAdapters(
            ColumnAdapter<LocalWorkoutId, Long> workoutIdAdapter,
            ColumnAdapter<Duration, Long> elapsedTimeMillisAdapter,
            ColumnAdapter<Distance, Long> distanceMillimetersAdapter
    ) {
        // The messages name the generated columns, such as workout_id, so a failure points at the
        // column whose adapter was missing.
        Intrinsics.checkNotNullParameter(workoutIdAdapter, "workout_idAdapter");
        Intrinsics.checkNotNullParameter(elapsedTimeMillisAdapter, "elapsed_time_millisAdapter");
        Intrinsics.checkNotNullParameter(distanceMillimetersAdapter, "distance_millimetersAdapter");
        this.workoutIdAdapter = workoutIdAdapter;
        this.elapsedTimeMillisAdapter = elapsedTimeMillisAdapter;
        this.distanceMillimetersAdapter = distanceMillimetersAdapter;
    }

    public final ColumnAdapter<Distance, Long> getDistanceMillimetersAdapter() {
        return this.distanceMillimetersAdapter;
    }

    public final ColumnAdapter<Duration, Long> getElapsedTimeMillisAdapter() {
        return this.elapsedTimeMillisAdapter;
    }

    public final ColumnAdapter<LocalWorkoutId, Long> getWorkoutIdAdapter() {
        return this.workoutIdAdapter;
    }
}
