/*
 * Holds the two sqldelight ColumnAdapters for workout rows: one maps LocalWorkoutId to a Long
 * column and the other maps WorkoutNote to a String column. The constructor rejects null for
 * either adapter.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutAdapters {
    public final ColumnAdapter<LocalWorkoutId, Long> workoutIdAdapter;
    public final ColumnAdapter<WorkoutNote, String> noteAdapter;

    public WorkoutAdapters(ColumnAdapter<LocalWorkoutId, Long> workoutIdAdapter, ColumnAdapter<WorkoutNote, String> noteAdapter) {
        // The null check reports the parameter as workout_idAdapter, which differs from the field
        // name workoutIdAdapter.
        Intrinsics.checkNotNullParameter(workoutIdAdapter, "workout_idAdapter");
        Intrinsics.checkNotNullParameter(noteAdapter, "noteAdapter");
        this.workoutIdAdapter = workoutIdAdapter;
        this.noteAdapter = noteAdapter;
    }

    public final ColumnAdapter<LocalWorkoutId, Long> getWorkoutIdAdapter() {
        return this.workoutIdAdapter;
    }

    public final ColumnAdapter<WorkoutNote, String> getNoteAdapter() {
        return this.noteAdapter;
    }
}
