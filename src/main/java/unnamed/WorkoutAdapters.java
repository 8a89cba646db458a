package unnamed;

public final class WorkoutAdapters {
    public final oa0<WorkoutId, Long> workoutIdAdapter;
    public final oa0<Note, String> noteAdapter;

    public WorkoutAdapters(oa0<WorkoutId, Long> workoutIdAdapter, oa0<Note, String> noteAdapter) {
        // Both adapters must be non-null and are checked at construction.
        yz2.g(workoutIdAdapter, "workout_idAdapter");
        yz2.g(noteAdapter, "noteAdapter");
        this.workoutIdAdapter = workoutIdAdapter;
        this.noteAdapter = noteAdapter;
    }

    public final oa0<WorkoutId, Long> getWorkoutIdAdapter() {
        return this.workoutIdAdapter;
    }

    public final oa0<Note, String> getNoteAdapter() {
        return this.noteAdapter;
    }
}
