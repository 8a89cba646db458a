package unnamed;

/**
 * Called with both the local workout id and the user id.
 */
public interface ProgramSelectionListener extends ScopedResource {
    void onProgramSelected(LocalWorkoutId workoutId, UserId userId);
}
