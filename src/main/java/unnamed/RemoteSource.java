package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RemoteSource {
    
    /**
     * Loads the workout with this local id. The result arrives through the continuation.
     */
    Object load(LocalWorkoutId workoutId, Continuation<? super Unit> continuation);
}
