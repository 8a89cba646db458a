/*
 * Runs a given action once the source completes and sends any error to the plugin error hook as
 * undeliverable. The observer is itself an AtomicReference holding the upstream Disposable.
 * onSubscribe stores that Disposable, and after either terminal event the reference is set to the
 * DISPOSED marker, which isDisposed checks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionCompletableObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Consumer2<Throwable> {
    /**
     * The observer is its own error consumer, so onError reaches reportUndeliverable, which wraps
     * the error in OnErrorNotImplementedException.
     */
    public final Consumer2<? super Throwable> errorConsumer = this;
    public final Action action;

    public ActionCompletableObserver(Action action) {
        this.action = action;
    }

    @Override
    public void onComplete() {
        try {
            this.action.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.set(this, d);
    }

    @Override
    public void onError(Throwable e) {
        try {
            this.errorConsumer.reportUndeliverable(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }

        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void reportUndeliverable(Throwable e) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
