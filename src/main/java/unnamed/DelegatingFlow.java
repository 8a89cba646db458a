/*
 * A flow that hands collection straight to a wrapped Result2 and fuses through FlowFusion, keeping
 * a job reference alongside.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingFlow<T> implements Result2<T>, Flow, FusedFlow<T> {

    public final CoroutineJob dispatcher;
    public final Result2<T> delegate;

    public DelegatingFlow(Result2<? extends T> delegate, CoroutineJob dispatcher) {
        this.dispatcher = dispatcher;
        // The unchecked cast stores a delegate of a subtype as Result2<T>; values only flow out of
        // it.
        this.delegate = (Result2<T>) delegate;
    }

    public Object collect(FlowCollector2 collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public Flow<T> fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return FlowFusion.fuse(this, context, capacity, onBufferOverflow);
    }
}
