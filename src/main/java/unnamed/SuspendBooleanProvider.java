/*
 * Java view of a Kotlin suspend function that yields a Boolean.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendBooleanProvider {
    Object awaitValue(Continuation<? super Boolean> continuation);
}
