/*
 * Declares a suspending check of a user's manual workout that completes its continuation with a
 * Boolean.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Validator {
    public Object validate(UserId userId, ManualWorkoutId workoutId, Continuation<? super Boolean> continuation);
}
