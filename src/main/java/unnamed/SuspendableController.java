/*
 * Suspending on/off contract: start and stop complete with Unit, and isRunning completes with a
 * Boolean, each through a continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendableController {
    Object start(Continuation<? super Unit> continuation);

    Object stop(Continuation<? super Unit> continuation);

    Object isRunning(Continuation<? super Boolean> continuation);
}
