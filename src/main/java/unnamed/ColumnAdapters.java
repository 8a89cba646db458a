/*
 * Groups the two SQLDelight column adapters that map workout ids and training plan ids to and from
 * Long column values. The constructor rejects null for either adapter, and neither can be replaced
 * afterward.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ColumnAdapters {

    public final ColumnAdapter<LocalWorkoutId, Long> workoutIdAdapter;
    public final ColumnAdapter<TrainingPlanId, Long> trainingPlanIdAdapter;

    public ColumnAdapters(
            ColumnAdapter<LocalWorkoutId, Long> workout_idAdapter,
            ColumnAdapter<TrainingPlanId, Long> trainingplan_idAdapter) {
        Intrinsics.checkNotNullParameter(workout_idAdapter, "workout_idAdapter");
        Intrinsics.checkNotNullParameter(trainingplan_idAdapter, "trainingplan_idAdapter");
        workoutIdAdapter = workout_idAdapter;
        trainingPlanIdAdapter = trainingplan_idAdapter;
    }

    public final ColumnAdapter<TrainingPlanId, Long> getTrainingPlanIdAdapter() {
        return trainingPlanIdAdapter;
    }

    public final ColumnAdapter<LocalWorkoutId, Long> getWorkoutIdAdapter() {
        return workoutIdAdapter;
    }
}
