/*
 * Base class for an Rx observer that sits between an upstream source and a downstream observer,
 * and also offers itself to that downstream as a fusable queue. onSubscribe keeps the upstream
 * disposable, remembers it as a queue when it is one, then hands itself downstream between two
 * overridable hooks. Terminal events pass through once, guarded by done. Subclasses supply the
 * remaining queue methods.
 */
package unnamed;

public abstract class FuseableObserver<T, R>
implements Observer<T>,
QueueDisposable<R> {
    public final Observer<? super R> downstream;
    public Disposable upstream;
    public QueueDisposable<T> queueDisposable;
    /**
     * Set by the first terminal event; later errors go to RxJavaPlugins.onError and later
     * completions are dropped.
     */
    public boolean done;
    /**
     * Stays zero unless transitiveBoundaryFusion gets a nonzero mode granted by the upstream
     * queue.
     */
    public int sourceMode;

    public FuseableObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate returns false when upstream is already set, so upstream is assigned at most
        // once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof QueueDisposable) {
                this.queueDisposable = (QueueDisposable)disposable;
            }
            if (this.beforeDownstream()) {
                this.downstream.onSubscribe(this);
                this.afterDownstream();
            }
        }
    }

    /**
     * Returning false skips both the downstream onSubscribe call and afterDownstream.
     */
    public boolean beforeDownstream() {
        return true;
    }

    public void afterDownstream() {
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.done) {
            RxJavaPlugins.onError(throwable);
            return;
        }
        this.done = true;
        this.downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    /**
     * Rethrows fatal errors first, then disposes upstream before routing the error through
     * onError, which still respects the done guard.
     */
    public final void fail(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
        this.upstream.dispose();
        this.onError(throwable);
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final boolean offer(R r) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    /**
     * isEmpty and clear delegate to the upstream queue, so they require that the upstream passed
     * to onSubscribe was a QueueDisposable.
     */
    @Override
    public boolean isEmpty() {
        return this.queueDisposable.isEmpty();
    }

    @Override
    public void clear() {
        this.queueDisposable.clear();
    }

    /**
     * Example: with an upstream queue, mode 3 is forwarded and any nonzero grant is stored in
     * sourceMode, while mode 7 returns 0 without asking upstream.
     */
    public final int transitiveBoundaryFusion(int mode) {
        QueueFuseable qs = this.queueDisposable;
        // Fusion is only passed upstream when no boundary (4) is requested
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                this.sourceMode = m;
            }
            return m;
        }
        return 0;
    }
}
