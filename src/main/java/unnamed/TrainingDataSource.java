package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TrainingDataSource {
    /**
     * Suspending fetch for one request. It completes with a CallResult that carries no value.
     */
    Object fetchData(DataRequest request, Continuation<? super CallResult<Unit>> continuation);
}
