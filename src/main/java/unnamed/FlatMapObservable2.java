/*
 * Maps each upstream item to an Iterable and emits its elements downstream one by one, in order.
 * subscribeActual wraps the downstream observer in FlatMapObserver and subscribes that to the
 * source. The observer keeps the upstream disposable and uses the DISPOSED marker as its terminal
 * state, so at most one onError or onComplete reaches downstream.
 */
package unnamed;

import java.util.Iterator;

public final class FlatMapObservable2<T, R> extends Operator2<T, R> {

    public final Function1Mapper<? super T, ? extends Iterable<? extends R>> mapper;

    public FlatMapObservable2(SourceObservable<T> source, Function1Mapper<? super T, ? extends Iterable<? extends R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        source.subscribe(new FlatMapObserver<T, R>(observer, mapper));
    }

    public static final class FlatMapObserver<T, R> implements Observer<T>, ClickObservable {
        public final Observer<? super R> downstream;

        public final Function1Mapper<? super T, ? extends Iterable<? extends R>> mapper;

        public ClickObservable upstream;

        public FlatMapObserver(Observer<? super R> actual, Function1Mapper<? super T, ? extends Iterable<? extends R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(ClickObservable d) {
            // validate refuses a second onSubscribe, so upstream is set once; downstream gets this
            // object, so its dispose reaches upstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Items arriving after an error, completion or dispose are dropped.
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }

            Iterator<? extends R> iterator;

            // A mapper that throws, or a null or throwing iterator() result, ends the stream:
            // upstream is disposed first so no more items come, then the error goes downstream;
            // fatal errors are rethrown instead.
            try {
                iterator = mapper.apply(t).iterator();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            Observer<? super R> observer = this.downstream;

            // Example: an item mapped to [1, 2] gives onNext(1) then onNext(2); an empty Iterable
            // makes hasNext false at once and emits nothing.
            for (;;) {
                boolean hasNext;

                try {
                    hasNext = iterator.hasNext();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    upstream.dispose();
                    onError(ex);
                    break;
                }

                if (!hasNext) {
                    break;
                }

                R value;

                try {
                    // A null element counts as an error and ends the stream with this message.
                    value = Preconditions.requireNonNull(iterator.next(), "The iterator returned a null value");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    upstream.dispose();
                    onError(ex);
                    break;
                }

                observer.onNext(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (upstream == DisposableHelper.DISPOSED) {
                // A second error, or one after dispose, goes to the global RxJavaPlugins handler
                // instead of downstream.
                RxJavaPlugins.onError(e);
                return;
            }

            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }

            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
