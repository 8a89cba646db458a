package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WorkoutSaver {
    /**
     * Suspending delete of a stored manual workout that completes with Unit when finished.
     */
    Object deleteWorkout(ManualWorkoutId manualWorkoutId, Continuation<? super Unit> continuation);
}
