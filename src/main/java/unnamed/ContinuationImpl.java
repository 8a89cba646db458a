/*
 * Base for a coroutine continuation that keeps its own context and wraps itself at most once with
 * that context's Interceptor. intercepted() looks up the interceptor on its first call and caches
 * the wrapper. releaseIntercepted() hands that wrapper back to the interceptor and then stores a
 * marker in the cache.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends CreatingFunction {
    private final CoroutineContext _context;
    private transient Continuation<Object> intercepted;

    public ContinuationImpl(Continuation<Object> completion) {
        // The context comes from completion; with a null completion it is null, and getContext
        // then fails its checkNotNull.
        this(completion, completion == null ? null : completion.getContext());
    }

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext coroutineContext) {
        super(completion);
        this._context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> intercepted = this.intercepted;
        if (intercepted == null) {
            Interceptor interceptor = getContext().get(Interceptor.KEY);
            // With no interceptor in the context, the continuation serves as its own wrapper.
            intercepted = interceptor == null ? this : interceptor.interceptContinuation(this);
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // Only a wrapper made by an interceptor is handed back; a cache that is null or holds this
        // needs no release.
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = getContext().get(Interceptor.KEY);
            Intrinsics.checkNotNull(element);
            ((Interceptor) element).releaseContinuation(intercepted);
        }
        // The marker is stored even when nothing was intercepted, and later intercepted() calls
        // return it instead of asking the interceptor again.
        this.intercepted = Markers.RELEASED;
    }
}
