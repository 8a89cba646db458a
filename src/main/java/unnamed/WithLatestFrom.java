/*
 * Operator that pairs each main-source item with the latest item from a second source and emits
 * the combiner's result. Main items that arrive before the other source has emitted are dropped.
 * An error from either source ends the stream and main completion completes it, while completion
 * of the other source changes nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class WithLatestFrom<T, U, R> extends Operator2<T, R> {

    public final BiFunction<? super T, ? super U, ? extends R> combiner;
    public final SourceObservable<? extends U> other;

    public WithLatestFrom(SourceObservable<T> source, BiFunction<? super T, ? super U, ? extends R> combiner, SourceObservable<? extends U> other) {
        super(source);
        this.combiner = combiner;
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super R> t) {
        // Serializes calls to t, since the other source's error and the main source's signals may
        // arrive on different threads.
        final SerializedObserver<R> serial = new SerializedObserver<R>(t);
        final WithLatestFromObserver<T, U, R> wlf = new WithLatestFromObserver<T, U, R>(serial, combiner);

        // Downstream gets the disposable before either source is subscribed, so it can cancel both
        // from the start.
        serial.onSubscribe(wlf);

        // Subscribing other first lets a value that is already available be stored before the
        // first main item arrives.
        other.subscribe(new OtherObserver(wlf));

        source.subscribe(wlf);
    }

    /**
     * Its own value is the latest other item; null means none has arrived yet.
     */
    public static final class WithLatestFromObserver<T, U, R> extends AtomicReference<U> implements Observer<T>, Disposable {

        public final Observer<? super R> downstream;

        public final BiFunction<? super T, ? super U, ? extends R> combiner;

        public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

        public final AtomicReference<Disposable> other = new AtomicReference<Disposable>();

        public WithLatestFromObserver(Observer<? super R> actual, BiFunction<? super T, ? super U, ? extends R> combiner) {
            this.downstream = actual;
            this.combiner = combiner;
        }

        @Override
        public void onComplete() {
            // Main completion also disposes the other subscription.
            DisposableHelper.dispose(other);
            downstream.onComplete();
        }

        /**
         * An error from the other source cancels the main source before erroring downstream.
         */
        public void otherError(Throwable e) {
            DisposableHelper.dispose(upstream);
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.T(upstream, d);
        }

        @Override
        public void onError(Throwable t) {
            DisposableHelper.dispose(other);
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            U u = get();
            // With no other value yet, the main item is dropped.
            if (u != null) {
                R r;
                try {
                    r = ObjectHelper.requireNonNull(combiner.apply(t, u), "The combiner returned a null value");
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    dispose();
                    downstream.onError(e);
                    return;
                }
                downstream.onNext(r);
            }
        }

        public boolean setOther(Disposable o) {
            return DisposableHelper.T(other, o);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(other);
        }

        @Override
        public boolean isDisposed() {
            // Reflects only the main subscription.
            return DisposableHelper.isDisposed(upstream.get());
        }
    }

    public final class OtherObserver implements Observer<U> {
        public final WithLatestFromObserver<T, U, R> parent;

        public OtherObserver(WithLatestFromObserver<T, U, R> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            parent.setOther(d);
        }

        @Override
        public void onNext(U t) {
            // lazySet stores the newest value without a full barrier; onNext combines with
            // whichever value was stored last.
            parent.lazySet(t);
        }

        @Override
        public void onError(Throwable t) {
            parent.otherError(t);
        }

        @Override
        public void onComplete() {
            // completion of the other source does not end the stream
        }
    }
}
