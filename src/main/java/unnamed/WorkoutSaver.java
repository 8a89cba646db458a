package unnamed;

public interface WorkoutSaver {
    /**
     * Suspending save that completes with VoidResult when finished.
     */
    Object save(ManualWorkoutId manualWorkoutId, Continuation<? super VoidResult> continuation);
}
