/*
 * Suspend-style check of whether a user's workout is synced, with the answer delivered through the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface UserSyncChecker {
    Object isSynced(UserId userId, LocalWorkoutId workoutId, Continuation<? super Boolean> continuation);
}
