/*
 * Receiving side of an event channel: a suspending receive that yields a ChannelResult, a
 * non-suspending poll, and cancellation with a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface EventChannel<E> {
    Object receiveResult(Continuation<? super ChannelResult<? extends E>> continuation);

    Object poll();

    void cancel(CancellationException cause);
}
