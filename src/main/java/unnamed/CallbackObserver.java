/*
 * Receives one outcome and hands it to a callback: b sends a value to onSuccess and e sends a
 * Throwable to onError, each first storing kb1.DISPOSED in this AtomicReference, which is the
 * value u checks for.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T>
        extends AtomicReference<db1>
        implements hc6<T>, db1 {

    public final uh0<? super T> onSuccess;
    public final uh0<? super Throwable> onError;

    public CallbackObserver(uh0<? super T> onSuccess, uh0<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void b(T value) {
        lazySet(kb1.DISPOSED);
        try {
            onSuccess.b(value);
        } catch (Throwable e) {
            rr1.b(e);
            mj5.s(e);
        }
    }

    @Override
    public void c(db1 db) {
        kb1.T(this, db);
    }

    @Override
    public void e(Throwable e) {
        lazySet(kb1.DISPOSED);
        try {
            onError.b(e);
        } catch (Throwable ex) {
            rr1.b(ex);
            // Both the incoming error and the one onError threw are kept by wrapping them together
            // in qd0.
            mj5.s(new qd0(e, ex));
        }
    }

    @Override
    public void l() {
        kb1.N(this);
    }

    @Override
    public boolean u() {
        return get() == kb1.DISPOSED;
    }
}
