/*
 * A scoped coroutine that hands its final result back to a wrapped caller continuation. On
 * completion the result goes through the intercepted continuation. On resume the wrapped
 * continuation gets it directly on the current thread. In both paths recoverResult turns the
 * completion state into a Result for the caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class ResumeContinuation<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
    public final Continuation<T> continuation;

    public ResumeContinuation(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, true, true);
        this.continuation = (Continuation<T>) continuation;
    }

    @Override
    public void afterCompletion(Object state) {
        // Resume through the intercepted continuation so its dispatcher is used.
        DispatchedContinuationKt.resumeCancellableWith$default(CoroutineUtilsKt.intercept(continuation), CompletionStateKt.recoverResult(state, continuation), null, 2, null);
    }

    @Override
    public void afterResume(Object state) {
        final Continuation<T> resumeCont = this.continuation;
        resumeCont.resumeWith(CompletionStateKt.recoverResult(state, resumeCont));
    }

    public final CoroutineJob getCoroutineParent() {
        ChildHandle handle = parentHandle();
        // Returns null when this coroutine has no parent handle.
        return handle == null ? null : handle.getParent();
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // Returns null unless the wrapped continuation is itself a stack frame, and null ends the
        // frame chain.
        return continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) continuation : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }
}
