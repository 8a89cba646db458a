package unnamed;

/**
 * The lookup result is delivered through the continuation, typed as WorkoutLookup.Result.
 */
public interface SuspendingLoader {
    Object load(LocalWorkoutId workoutId, Continuation2<? super WorkoutLookup.Result> continuation);
}
