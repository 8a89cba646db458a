/*
 * Declares one suspending check that resumes its continuation with a Boolean.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface BooleanAwaiter {
    Object awaitCondition(Continuation<? super Boolean> continuation);
}
