/*
 * Interface for a single suspending action that completes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendingTask {
    Object run(Continuation<? super Unit> continuation);
}
