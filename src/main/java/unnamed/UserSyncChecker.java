package unnamed;

public interface UserSyncChecker {
    /**
     * The Boolean answer is delivered through the continuation.
     */
    Object isSynced(UserId userId, LocalWorkoutId workoutId, Continuation2<? super Boolean> continuation);
}
