/*
 * Coroutine base that exposes its result as a suspend value, forwarding awaitValue to
 * awaitInternal.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class AwaitableFlow<T> extends CoroutineBase<T> implements SuspendValueSource<T> {
    public AwaitableFlow(AppCoroutineContext bindingContext, boolean multiCounted) {
        super(bindingContext, true, multiCounted);
    }

    @Override
    public Object awaitValue(Continuation<? super T> $completion) {
        // The raw cast only adapts the continuation's generic type.
        return awaitInternal((Continuation) $completion);
    }
}
