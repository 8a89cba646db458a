package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WorkoutSaver {
    /**
     * Suspending save that completes with Unit when finished.
     */
    Object save(ManualWorkoutId manualWorkoutId, Continuation<? super Unit> continuation);
}
