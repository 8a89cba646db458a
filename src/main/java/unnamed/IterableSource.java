/*
 * Emits each element of an Iterable to one observer per subscription, then completes.
 * subscribeActual takes a fresh iterator and confirms it is non-empty before anything is sent. The
 * IterableSubscription then either pushes items through drain or, if the observer accepted fusion,
 * lets the observer pull them through poll. Iterator failures go to the observer as onError.
 */
package unnamed;

import java.util.Iterator;

public final class IterableSource<T> extends Observable<T> {
    public final Iterable<? extends T> source;

    public IterableSource(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Iterator<? extends T> it;
        boolean has;
        try {
            // Iterator creation and the first hasNext are guarded, so a throwing source is
            // reported through EmptyComponent.error and no subscription object is created.
            it = this.source.iterator();
            has = it.hasNext();
        } catch (Throwable thr) {
            Exceptions.throwIfFatal(thr);
            EmptyComponent.error(thr, observer);
            return;
        }
        if (!has) {
            EmptyComponent.complete(observer);
            return;
        }
        IterableSubscription<T> parent = new IterableSubscription<>(observer, it);
        observer.onSubscribe(parent);
        // An observer that accepted fusion in onSubscribe pulls values with poll itself, so
        // draining here as well would read the same iterator from two sides.
        if (!parent.fused) {
            parent.drain();
        }
    }

    public static final class IterableSubscription<T> extends ReadOnlyChannel<T> {
        public volatile boolean cancelled;
        public final Observer<? super T> downstream;
        public boolean fused;
        public boolean completed;
        public final Iterator<? extends T> iterator;
        /**
         * Set by the first poll, which skips hasNext because subscribeActual already saw it return
         * true.
         */
        public boolean firstDone;

        public IterableSubscription(Observer<? super T> actual, Iterator<? extends T> iterator) {
            this.downstream = actual;
            this.iterator = iterator;
        }

        @Override
        public T poll() {
            if (this.completed) {
                return null;
            }
            if (!this.firstDone) {
                this.firstDone = true;
            } else if (!this.iterator.hasNext()) {
                this.completed = true;
                return null;
            }
            return NullChecks.requireNonNull(this.iterator.next(), "The iterator returned a null value");
        }

        @Override
        public boolean isEmpty() {
            return this.completed;
        }

        @Override
        public void clear() {
            this.completed = true;
        }

        @Override
        public void dispose() {
            this.cancelled = true;
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        @Override
        public int requestFusion(int mode) {
            // Only a request with bit 1 set is granted, with mode 1; any other request gets 0, and
            // the subscription keeps pushing through drain.
            if ((mode & 1) == 0) {
                return 0;
            }
            this.fused = true;
            return 1;
        }

        /**
         * subscribeActual has already seen hasNext return true, so each pass calls next, emits,
         * then asks hasNext for the following item; disposal is checked at the top and right after
         * onNext, since onNext may dispose.
         */
        public void drain() {
            while (!isDisposed()) {
                T v;
                try {
                    v = NullChecks.requireNonNull(this.iterator.next(), "The iterator returned a null value");
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    this.downstream.onError(error);
                    return;
                }
                this.downstream.onNext(v);
                if (isDisposed()) {
                    return;
                }
                boolean hasNext;
                try {
                    hasNext = this.iterator.hasNext();
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    this.downstream.onError(error);
                    return;
                }
                if (!hasNext) {
                    if (!isDisposed()) {
                        this.downstream.onComplete();
                    }
                    return;
                }
            }
        }
    }
}
