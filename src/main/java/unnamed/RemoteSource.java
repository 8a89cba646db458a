package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RemoteSource {
    
    /**
     * Deletes the stored workout that has this server id. Completion arrives through the
     * continuation.
     */
    Object deleteWorkout(WorkoutId workoutId, Continuation<? super Unit> continuation);
}
