/*
 * A job whose value is awaited through awaitValue, Kotlin's compiled form of a suspend call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendValueSource<T> extends CoroutineJob {

    Object awaitValue(Continuation<? super T> continuation);

}
