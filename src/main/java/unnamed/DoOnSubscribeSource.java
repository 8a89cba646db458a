/*
 * Wraps a single-result source so that a consumer sees each subscription's Disposable before the
 * downstream observer does. If the consumer throws, the subscription is disposed and downstream
 * receives only that error. After that, a success from upstream is dropped and an error goes to
 * RxJavaPlugins.
 */
package unnamed;

public final class DoOnSubscribeSource<T> extends Single<T> {
    public final Subscribable<T> source;
    public final Consumer2<? super Disposable> onSubscribe;

    public DoOnSubscribeSource(Subscribable<T> source, Consumer2<? super Disposable> onSubscribe) {
        this.source = source;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void subscribeActual(ResultCallback3<? super T> observer) {
        source.subscribe(new DoOnSubscribeObserver<>(observer, onSubscribe));
    }

    public static final class DoOnSubscribeObserver<T> implements ResultCallback3<T> {
        public final ResultCallback3<? super T> downstream;
        public final Consumer2<? super Disposable> onSubscribeConsumer;

        /**
         * Set only when the onSubscribe consumer fails; after that downstream receives nothing
         * more.
         */
        public boolean done;

        public DoOnSubscribeObserver(ResultCallback3<? super T> actual, Consumer2<? super Disposable> onSubscribeConsumer) {
            this.downstream = actual;
            this.onSubscribeConsumer = onSubscribeConsumer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            try {
                onSubscribeConsumer.accept(d);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                done = true;
                // Disposes before reporting, so upstream stops work whose result would be thrown
                // away.
                d.dispose();
                EmptyComponent.error(e, downstream);
                return;
            }

            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T t) {
            if (done) {
                return;
            }
            downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // Downstream has already had its one terminal error, so a late error goes to the
                // global handler instead of being lost.
                RxJavaPlugins.onError(e);
                return;
            }
            downstream.onError(e);
        }
    }
}
