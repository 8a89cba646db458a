/*
 * Emits only the upstream item at a zero-based position, then completes downstream and disposes
 * the upstream. subscribeActual wraps each downstream observer in its own ElementAtSubscriber, so
 * separate subscriptions count independently. If the source completes before that position, the
 * subscriber emits the default value when one is set. Otherwise it fails with
 * NoSuchElementException when errorIfEmpty is set, and otherwise it just completes.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Operator that returns the element at a certain index only.
 */
public final class ElementAtOperator<T> extends AbstractObservableWithUpstream<T, T> {
    public final long index;
    public final T defaultValue;
    public final boolean errorIfEmpty;

    public ElementAtOperator(
        ObservableSource<T> source,
        long index,
        T defaultValue,
        boolean errorIfEmpty
    ) {
        super(source);
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorIfEmpty = errorIfEmpty;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(
            new ElementAtSubscriber<>(observer, this.index, this.defaultValue, this.errorIfEmpty));
    }

    /**
     * Subscriber that only emits the element at a certain index.
     */
    public static final class ElementAtSubscriber<T>
            implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final long index;
        public final T defaultValue;
        public final boolean errorIfEmpty;

        public Disposable upstream;
        /**
         * Items passed so far, starting at 0, so index 0 selects the very first item.
         */
        public long count;

        /**
         * Set once a terminal signal has gone downstream. Later onNext and onComplete calls are
         * dropped, and a late onError goes to RxJavaPlugins.
         */
        public boolean done;

        public ElementAtSubscriber(
            Observer<? super T> downstream,
            long index,
            T defaultValue,
            boolean errorIfEmpty
        ) {
            this.downstream = downstream;
            this.index = index;
            this.defaultValue = defaultValue;
            this.errorIfEmpty = errorIfEmpty;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second subscription while one is held, so downstream receives
            // onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }

            long counter = this.count;
            // Example with index 2 and items a, b, c: a and b raise count to 1 and then 2, and c
            // matches and is emitted.
            if (counter == this.index) {
                // done is set before disposing and emitting, so any signal the upstream still
                // sends is ignored.
                this.done = true;
                this.upstream.dispose();
                this.downstream.onNext(t);
                this.downstream.onComplete();
                return;
            }

            this.count = counter + 1;
        }

        @Override
        public void onError(Throwable e) {
            if (this.done) {
                // After termination an error can't be delivered downstream again, so it is routed
                // to the global handler instead.
                RxJavaPlugins.onError(e);
            } else {
                this.done = true;
                this.downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;

                T v = this.defaultValue;
                // A non-null default takes precedence over errorIfEmpty, so setting both yields
                // the default value, not an error.
                if (v != null) {
                    this.downstream.onNext(v);
                    this.downstream.onComplete();
                } else if (this.errorIfEmpty) {
                    this.downstream.onError(new NoSuchElementException());
                } else {
                    this.downstream.onComplete();
                }
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
