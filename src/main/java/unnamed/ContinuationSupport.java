/*
 * Null checks for coroutine continuations: asContinuation returns its argument unchanged under an
 * unchecked cast, and traceEnter and traceExit do nothing beyond throwing NullPointerException on
 * a null frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationSupport {
    public static final <T> Continuation<T> asContinuation(Continuation<? super T> continuation) {
        if (continuation == null) {
            throw new NullPointerException("completion cannot be null");
        }
        return (Continuation<T>) continuation;
    }

    public static final void traceEnter(Continuation<?> continuation2) {
        if (continuation2 == null) {
            throw new NullPointerException("frame cannot be null");
        }
    }

    public static final void traceExit(Continuation<?> continuation2) {
        if (continuation2 == null) {
            throw new NullPointerException("frame cannot be null");
        }
    }
}
