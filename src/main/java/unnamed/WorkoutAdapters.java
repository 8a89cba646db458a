package unnamed;

import com.squareup.sqldelight.ColumnAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutAdapters {
    public final ColumnAdapter<WorkoutId, Long> workoutIdAdapter;
    public final ColumnAdapter<Note, String> noteAdapter;

    public WorkoutAdapters(ColumnAdapter<WorkoutId, Long> workoutIdAdapter, ColumnAdapter<Note, String> noteAdapter) {
        // Both adapters must be non-null and are checked at construction.
        Intrinsics.checkNotNullParameter(workoutIdAdapter, "workout_idAdapter");
        Intrinsics.checkNotNullParameter(noteAdapter, "noteAdapter");
        this.workoutIdAdapter = workoutIdAdapter;
        this.noteAdapter = noteAdapter;
    }

    public final ColumnAdapter<WorkoutId, Long> getWorkoutIdAdapter() {
        return this.workoutIdAdapter;
    }

    public final ColumnAdapter<Note, String> getNoteAdapter() {
        return this.noteAdapter;
    }
}
