/*
 * Scan operator with a per-subscriber seed: each subscription fetches the seed, emits it first,
 * then emits the running result of the accumulator applied to the previous value and each upstream
 * item. With seed 0 and a summing accumulator, upstream 1, 2, 3 yields 0, 1, 3, 6. A throwing or
 * null seed errors the observer without subscribing upstream; a throwing or null accumulator
 * result disposes upstream and errors downstream.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ScanSeedObservable<T, R> extends Operator2<T, R> {
    public final BiFunction<R, ? super T, R> accumulator;
    public final Callable<R> seedSupplier;

    public ScanSeedObservable(SourceObservable<T> sourceObservable, Callable<R> callable, BiFunction<R, ? super T, R> biFunction) {
        super(sourceObservable);
        this.accumulator = biFunction;
        this.seedSupplier = callable;
    }

    @Override // unnamed.Observable2
    public void subscribeActual(Observer<? super R> observer) {
        R seed;
        try {
            // The seed supplier is called once per subscription, so a mutable seed such as a list
            // is not shared between subscribers.
            seed = (R) Preconditions.requireNonNull(this.seedSupplier.call(), "The seed supplied is null");
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            EmptyComponent.error(error, observer);
            return;
        }
        this.source.subscribe(new ScanSeedObserver(observer, this.accumulator, seed));
    }

    public static final class ScanSeedObserver<T, R> implements Observer<T>, Disposable {
        public final Observer<? super R> downstream;
        /**
         * Set by the first terminal event; later onNext and onComplete calls are ignored and a
         * later onError goes to ErrorHooks instead of downstream.
         */
        public boolean done;
        public final BiFunction<R, ? super T, R> accumulator;
        public Disposable upstream;
        public R value;

        public ScanSeedObserver(Observer<? super R> downstream, BiFunction<R, ? super T, R> accumulator, R value) {
            this.downstream = downstream;
            this.accumulator = accumulator;
            this.value = value;
        }

        @Override // unnamed.Observer
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }

        @Override // unnamed.Observer
        public void onSubscribe(Disposable s) {
            // Only when validate accepts s is it stored and downstream handed this observer as its
            // Disposable.
            if (DisposableUtil.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // the seed is emitted before any upstream item
                this.downstream.onNext(this.value);
            }
        }

        @Override // unnamed.Observer
        public void onError(Throwable e) {
            if (this.done) {
                ErrorHooks.onError(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
        }

        @Override // unnamed.Observer
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            R current = this.value;
            R next;
            try {
                // The accumulator receives the previous value first and the new item second; its
                // result becomes the value for the next item.
                next = (R) Preconditions.requireNonNull(this.accumulator.apply(current, t), "The accumulator returned a null value");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Upstream is disposed before the error is signalled, so no further items arrive
                // after the terminal event.
                this.upstream.dispose();
                onError(e);
                return;
            }
            this.value = next;
            this.downstream.onNext(next);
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
