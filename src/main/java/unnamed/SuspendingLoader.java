/*
 * Suspend-style lookup of a workout by id, with the result delivered through the Kotlin
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingLoader {
    Object load(LocalWorkoutId workoutId, Continuation<? super WorkoutLookup.Result> continuation);
}
