package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TrainingDataSource {
    /**
     * Suspending fetch for one request. It completes with a Result4 that carries no value.
     */
    Object fetchData(WorkoutId request, Continuation<? super Result4<Unit>> continuation);
}
