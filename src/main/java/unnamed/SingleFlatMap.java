/*
 * Chains two single-value sources: subscribing subscribes the outer observer to source, whose
 * success value goes through mapper to pick a second source, and that source's success or error
 * goes straight downstream via InnerObserver. The outer observer is itself the AtomicReference
 * holding the current Disposable, and InnerObserver gets that same reference, so one Disposable
 * handed downstream covers both stages.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMap<T, R> extends Single<R> {

    public final Function<? super T, ? extends SingleSource<? extends R>> mapper;

    public final SingleSource<? extends T> source;

    public SingleFlatMap(SingleSource<? extends T> source,
                         Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public void t(SingleObserver<? super R> observer) {
        source.subscribe(new SingleFlatMapObserver<>(observer, mapper));
    }

    public static final class SingleFlatMapObserver<T, R>
            extends AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable {

        public final SingleObserver<? super R> downstream;

        public final Function<? super T, ? extends SingleSource<? extends R>> mapper;

        public SingleFlatMapObserver(SingleObserver<? super R> actual,
                              Function<? super T, ? extends SingleSource<? extends R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onSuccess(T t) {
            SingleSource<? extends R> ss;

            try {
                // A throwing mapper ends the chain: the error is passed downstream and no second
                // source is subscribed.
                ss = ObjectHelper.e(mapper.apply(t), "The single returned by the mapper is null");
            } catch (Throwable ex) {
                Exceptions.b(ex);
                downstream.onError(ex);
                return;
            }

            // If downstream disposed while the mapper ran, the second source is never subscribed.
            if (!isDisposed()) {
                ss.subscribe(new InnerObserver<>(this, downstream));
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Downstream receives this observer rather than d, so its dispose and isDisposed go
            // through the shared reference.
            if (DisposableHelper.T(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Outer errors skip the mapper and reach downstream directly.
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelper.N(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.P(get());
        }

        public static final class InnerObserver<R> implements SingleObserver<R> {

            public final AtomicReference<Disposable> parent;

            public final SingleObserver<? super R> downstream;

            public InnerObserver(AtomicReference<Disposable> parent, SingleObserver<? super R> actual) {
                this.parent = parent;
                this.downstream = actual;
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The inner Disposable is handed to the parent's shared reference rather than kept
                // here.
                DisposableHelper.Q(parent, d);
            }

            @Override
            public void onSuccess(R t) {
                downstream.onSuccess(t);
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }
        }
    }
}
