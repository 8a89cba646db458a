/*
 * Wraps a downstream Observer so that signals from different threads reach it one at a time. The
 * first caller to set emitting under the lock delivers directly. Callers that overlap with it
 * append their signal to a ChunkedBuffer instead. After a direct onNext, drainLoop takes each
 * queued batch and hands it to contains with the downstream. done blocks later signals, and
 * delayError decides whether a queued error goes behind or ahead of queued values.
 */
package unnamed;

/**
 * Serializes access to the onNext, onError and onComplete methods of another Observer.
 *
 * @param <T> the element type of the sequence
 */
public final class SerializedObserver<T> implements Observer<T>, Disposable {

    public final Observer<? super T> downstream;
    public final boolean delayError;

    /**
     * Set by onSubscribe; dispose and isDisposed use it without a null check, so onSubscribe must
     * come first.
     */
    public Disposable upstream;
    public boolean emitting;
    /**
     * Signals held back while another thread is emitting; created on the first held-back signal.
     */
    public ChunkedBuffer<Object> queue;

    /**
     * Volatile so the unlocked fast-path checks see termination, and rechecked under the lock
     * because another thread may finish in between.
     */
    public volatile boolean done;

    public SerializedObserver(Observer<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedObserver(Observer<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable upstream) {
        // Only when validate accepts the new upstream is it stored and this wrapper passed
        // downstream, so downstream disposal goes through here.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        // A null value is treated as a protocol error: the upstream is cancelled and the failure
        // goes through onError, which keeps it serialized.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is delivering, so the value is queued for it rather than sent
            // downstream concurrently.
            if (emitting) {
                ChunkedBuffer<Object> q = queue;
                if (q == null) {
                    q = new ChunkedBuffer<Object>(4);
                    queue = q;
                }
                q.add(Notifications.next(t));
                return;
            }
            emitting = true;
        }

        // Called outside the lock, so other producers queue their signals rather than wait for a
        // slow downstream.
        downstream.onNext(t);

        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        // Errors after termination cannot reach downstream and go to RxJavaPlugins.onError instead
        // of being dropped.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                reportError = false;
                // While another thread emits, the error is queued and done is set at once so no
                // later signal is accepted. With delayError the error is added behind queued
                // values; otherwise it goes through setFirst.
                if (emitting) {
                    done = true;

                    ChunkedBuffer<Object> q = queue;
                    if (q == null) {
                        q = new ChunkedBuffer<Object>(4);
                        queue = q;
                    }
                    Object err = Notifications.error(t);
                    if (delayError) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                }

                done = true;
                emitting = true;
            }
        }
        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }

            // Unlike onError, a queued completion does not set done, so values that arrive later
            // are queued behind it.
            if (emitting) {
                ChunkedBuffer<Object> q = queue;
                if (q == null) {
                    q = new ChunkedBuffer<Object>(4);
                    queue = q;
                }
                q.add(Notifications.complete());
                return;
            }

            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    /**
     * Runs on the thread holding emitting. It takes the whole queue under the lock and passes it
     * with downstream to contains, and clears emitting only when no queue is left. It returns
     * early with emitting still set when contains returns true.
     */
    public void drainLoop() {
        for (; ; ) {
            ChunkedBuffer<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                // Detaching the queue lets producers start a fresh one while this batch is handled
                // outside the lock.
                queue = null;
            }

            if (q.contains(downstream)) {
                return;
            }
        }
    }
}
