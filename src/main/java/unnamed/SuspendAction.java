/*
 * One suspending action with no input, completing with Unit through the given continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object invoke(Continuation<? super Unit> continuation);
}
