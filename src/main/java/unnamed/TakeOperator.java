/*
 * Observable operator that passes at most limit items from its source, then completes the
 * downstream and disposes the upstream. Each subscription gets its own TakeSubscriber with a fresh
 * countdown. It sits between the source and the downstream observer and is also the Disposable the
 * downstream receives. A limit of zero disposes the upstream at once and completes the downstream
 * with an empty disposable.
 */
package unnamed;

public final class TakeOperator<T> extends Operator2<T, T> {

    public final long limit;

    public TakeOperator(SourceObservable<T> source, long limit) {
        super(source);
        this.limit = limit;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new TakeSubscriber<T>(observer, limit));
    }

    public static final class TakeSubscriber<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public Disposable upstream;

        public long remaining;

        public boolean done;

        public TakeSubscriber(Observer<? super T> downstream, long remaining) {
            this.downstream = downstream;
            this.remaining = remaining;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate accepts only the first upstream; a second one is disposed
            // and reported.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                if (remaining == 0) {
                    done = true;
                    d.dispose();
                    EmptyDisposable.complete(downstream);
                } else {
                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(T value) {
            if (!done) {
                // Decrements before checking: with limit 2 the first item leaves 1 and passes, the
                // second leaves 0, passes and completes, and done drops any later item.
                long r = remaining;
                remaining = r - 1;
                if (r > 0) {
                    boolean stop = remaining == 0;

                    downstream.onNext(value);

                    if (stop) {
                        onComplete();
                    }
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error after termination goes to the global RxJavaPlugins handler instead of
            // downstream.
            if (done) {
                RxJavaPlugins.onError(e);
            } else {
                done = true;
                upstream.dispose();
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                // The upstream is disposed before completing so the source stops producing.
                upstream.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

    }

}
