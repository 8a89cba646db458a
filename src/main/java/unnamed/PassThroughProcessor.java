/*
 * Deferred value on JobSupport: the constructor passes the parent job to g0, s forwards a value to
 * n0, and y hands the continuation to J.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PassThroughProcessor<T> extends JobSupport implements CompletableDeferred<T> {
    public PassThroughProcessor(Job parent) {
        super(true);
        g0(parent);
    }
    @Override
    public boolean a0() {
        return true;
    }
    @Override
    public boolean s(T value) {
        return n0(value);
    }
    @Override
    public Object y(Continuation<? super T> child) {
        return J(child);
    }
}
