/*
 * Turns one callback result (a success value, an error or a plain completion) into a blocking
 * wait. A latch with a count of one is released by the first of these callbacks, and blockingGet
 * waits on it, then rethrows the stored error or returns the value.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingFuture<T> extends CountDownLatch
    implements ResultCallback3<T>, CompletableObserver, ValueObserver<T> {

    public T value;

    public Throwable error;

    public Disposable d;

    public volatile boolean cancelled;

    public BlockingFuture() {
        super(1);
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        countDown();
    }

    @Override
    public void onSuccess(T t) {
        value = t;
        countDown();
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
        // Handles a cancel that arrived before the subscription: the new handle is disposed at
        // once.
        if (cancelled) {
            d.dispose();
        }
    }

    @Override
    public void onComplete() {
        countDown();
    }

    public T blockingGet() {
        if (getCount() != 0) {
            try {
                BlockingGuard.assertNotOnMainThread();
                await();
            } catch (InterruptedException ex) {
                // Disposes the subscription, if one is set, before rethrowing the interrupt in
                // wrapped form.
                cancel();
                throw RxExceptions.wrap(ex);
            }
        }

        Throwable ex = error;

        // An error wins over any value. After onComplete both fields are null, so blockingGet
        // returns null.
        if (ex != null) {
            throw RxExceptions.wrap(ex);
        }

        return value;
    }

    public void cancel() {
        cancelled = true;
        Disposable d = this.d;
        if (d != null) {
            d.dispose();
        }
    }
}
