/*
 * Maps each upstream item to a single-value source and relays only the result of the latest one. A
 * new item disposes the previous inner observer before subscribing to the next source.
 * SwitchMapSingleObserver keeps the current inner observer in an AtomicReference, and the DISPOSED
 * sentinel marks that no further inner source may start. Inner successes store their value and
 * call drain, which uses the AtomicInteger counter so that one thread at a time emits. Errors
 * collect in an AtomicThrowable; without delayErrors the first one is emitted at once, otherwise
 * it waits until upstream is done and no inner is pending.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

// switchMapSingle
public final class ObservableSwitchMapSingle<T, R> extends Observable2<R> {

    public final Observable2<T> upstream;
    public final Transformer6<? super T, ? extends Subscribable<? extends R>> mapper;
    public final boolean delayErrors;

    public ObservableSwitchMapSingle(Observable2<T> source, Transformer6<? super T, ? extends Subscribable<? extends R>> mapper, boolean delayErrors) {
        this.upstream = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        // Only when ScalarXMapZHelper.tryAsSingle returns false is upstream subscribed with a new
        // SwitchMapSingleObserver.
        if (!ScalarXMapZHelper.tryAsSingle(upstream, mapper, observer)) {
            upstream.subscribe(new ObservableSwitchMapSingle.SwitchMapSingleObserver<>(observer, mapper, delayErrors));
        }
    }

    public static final class SwitchMapSingleObserver<T, R> extends AtomicInteger implements Observer<T>, Disposable {

        public final Observer<? super R> downstream;
        public final Transformer6<? super T, ? extends Subscribable<? extends R>> mapper;
        public final AtomicThrowable errors;
        public final boolean delayErrors;
        public Disposable upstream;
        /**
         * Holds null when no inner is pending, the live inner observer with or without a stored
         * item, or DISPOSED after termination.
         */
        public final AtomicReference<SwitchInnerObserver<R>> inner;
        public volatile boolean done;
        public volatile boolean cancelled;
        /**
         * Sentinel with no parent; it is never subscribed, and it is only compared by identity.
         */
        public static final SwitchInnerObserver<Object> DISPOSED = new SwitchInnerObserver<Object>(null);

        public SwitchMapSingleObserver(Observer<? super R> Observer, Transformer6<? super T, ? extends Subscribable<? extends R>> mapper, boolean delayErrors) {
            this.downstream = Observer;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new AtomicThrowable();
            this.inner = new AtomicReference<SwitchInnerObserver<R>>();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Disposing the previous inner first cancels its pending single, so its late result
            // cannot overtake the new one.
            SwitchInnerObserver<R> current = inner.get();
            if (current != null) {
                current.dispose();
            }

            Subscribable source;
            try {
                source = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null SingleSource");
            } catch (Throwable ex) {
                // A mapper failure stops upstream and installs DISPOSED so no later inner can
                // start, then goes through the normal onError path.
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                inner.getAndSet((SwitchInnerObserver) DISPOSED);
                onError(ex);
                return;
            }
            final SwitchInnerObserver<R> observer = new SwitchInnerObserver<R>(this);
            // Retries when another thread swapped the inner in between, and gives up without
            // subscribing once DISPOSED is set.
            for (; ; ) {
                current = inner.get();
                if (current == DISPOSED) {
                    break;
                }
                if (inner.compareAndSet(current, observer)) {
                    source.subscribe(observer);
                    break;
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // When errors does not accept t, it goes to RxJavaPlugins.onError instead of
            // downstream.
            if (errors.addThrowable(t)) {
                if (!delayErrors) {
                    disposeInner();
                }
                done = true;
                drain();
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        public void disposeInner() {
            SwitchInnerObserver<R> current = inner.getAndSet((SwitchInnerObserver) DISPOSED);
            if (current != null && current != DISPOSED) {
                current.dispose();
            }
        }

        public void drain() {
            // Only the caller that moves the counter from 0 runs the loop; other callers just
            // raise it so that the running loop makes another pass.
            if (getAndIncrement() != 0) {
                return;
            }

            final Observer<? super R> downstream = this.downstream;
            final AtomicThrowable errors = this.errors;
            final AtomicReference<SwitchInnerObserver<R>> inner = this.inner;

            // Example: two drain calls arrive during a pass, so the counter is 3; addAndGet(-1)
            // leaves 2, which forces a second pass, and addAndGet(-2) then reaches 0 and exits.
            int missed = 1;

            for (; ; ) {

                for (; ; ) {
                    if (cancelled) {
                        return;
                    }
                    // Without delayErrors, the error is emitted even if an inner value is waiting.
                    if (errors.get() != null) {
                        if (!delayErrors) {
                            downstream.onError(errors.terminate());
                            return;
                        }
                    }

                    boolean d = done;
                    SwitchInnerObserver<R> current = inner.get();
                    boolean empty = current == null;

                    // Terminates only when upstream is done and no inner is in flight; a null from
                    // terminate means completion.
                    if (d && empty) {
                        Throwable ex = errors.terminate();
                        if (ex != null) {
                            downstream.onError(ex);
                        } else {
                            downstream.onComplete();
                        }
                        return;
                    }

                    // An inner with no value yet leaves the loop; its onSuccess will call drain
                    // again.
                    if (empty || current.item == null) {
                        break;
                    }

                    // Clearing by compareAndSet emits each item once and lets done plus empty
                    // complete later, without removing a newer inner installed meanwhile.
                    inner.compareAndSet(current, null);

                    downstream.onNext(current.item);
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        @Override
        public void dispose() {
            // Set first so that a running drain loop stops at its next check.
            cancelled = true;
            upstream.dispose();
            disposeInner();
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        public void innerError(SwitchInnerObserver<R> sender, Throwable ex) {
            // Only the current inner's error counts; an error from a replaced inner fails this
            // compareAndSet and goes to RxJavaPlugins.
            if (inner.compareAndSet(sender, null)) {
                if (errors.addThrowable(ex)) {
                    if (!delayErrors) {
                        upstream.dispose();
                        disposeInner();
                    }
                    drain();
                    return;
                }
            }
            RxJavaPlugins.onError(ex);
        }

        public static final class SwitchInnerObserver<R> extends AtomicReference<Disposable> implements ResultCallback3<R> {

            public final ObservableSwitchMapSingle.SwitchMapSingleObserver<?, R> parent;
            public volatile R item;

            public SwitchInnerObserver(ObservableSwitchMapSingle.SwitchMapSingleObserver<?, R> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.T(this, d);
            }

            @Override
            public void onSuccess(R value) {
                // The value is written before drain, so the drain loop sees it.
                this.item = value;
                parent.drain();
            }

            @Override
            public void onError(Throwable e) {
                parent.innerError(this, e);
            }

            public void dispose() {
                DisposableHelper.dispose(this);
            }
        }
    }
}
