package unnamed;

public interface RemoteSource {
    
    /**
     * Loads the workout with this local id. The result arrives through the continuation.
     */
    Object load(LocalWorkoutId workoutId, Continuation2<? super VoidResult> continuation);
}
