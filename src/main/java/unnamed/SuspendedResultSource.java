/*
 * One suspending call that completes with Unit through its continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendedResultSource {
  Object await(Continuation<? super Unit> continuation);
}
