/*
 * Handles something for a UserId as a Kotlin suspend function, taking a Continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventHandler3 {
    Object handle(UserId userId, Continuation<? super Unit> completion);
}
