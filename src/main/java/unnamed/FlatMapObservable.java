/*
 * Maps each upstream item to an inner source and relays every inner item, error and completion
 * straight to the downstream observer. One FlatMapSubscriber serves as both the upstream observer
 * and the observer of each inner source, holding one disposable at a time. subscribeActual hands
 * it to the downstream through onSubscribe before subscribing upstream, so downstream holds the
 * handle before any item can arrive.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapObservable<T, R> extends Observable2<R> {

    public final Subscribable<T> source;

    public final Transformer6<? super T, ? extends SourceObservable<? extends R>> mapper;

    public FlatMapObservable(Subscribable<T> source, Transformer6<? super T, ? extends SourceObservable<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(ValueObserver<? super R> s) {
        FlatMapSubscriber<T, R> parent = new FlatMapSubscriber<T, R>(s, mapper);

        s.onSubscribe(parent);
        source.subscribe(parent);
    }


    public static final class FlatMapSubscriber<T, R> extends AtomicReference<DisposableResource>

            implements ValueObserver<R>, ResultCallback3<T>, DisposableResource {

        public final ValueObserver<? super R> downstream;

        public final Transformer6<? super T, ? extends SourceObservable<? extends R>> mapper;

        public FlatMapSubscriber(ValueObserver<? super R> actual,
                                 Transformer6<? super T, ? extends SourceObservable<? extends R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }


        @Override
        public void onComplete() {
            // Completion of the upstream or of any inner source reaches downstream, since both
            // call this same method.
            downstream.onComplete();
        }

        @Override
        public void onNext(T t) {
            SourceObservable p;
            try {
                p = ObjectChecks.requireNonNull(mapper.apply(t), "The mapper returned a null Publisher");
            } catch (Throwable e) {
                // Mapper failures that throwIfFatal does not rethrow go to downstream.onError, and
                // nothing is subscribed for this item.
                FatalErrors.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            // Every inner source gets this subscriber; its handle replaces the upstream one
            // through DisposableRefs.replace in onSubscribe.
            p.subscribe(this);
        }

        @Override
        public void onSubscribe(DisposableResource s) {
            DisposableRefs.replace(this, s);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void emit(R t) {
            downstream.emit(t);
        }

        @Override
        public void dispose() {
            DisposableRefs.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // Reports on the currently held handle, which changes as each inner source subscribes.
            return DisposableRefs.isDisposed(get());
        }
    }
}
