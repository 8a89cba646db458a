/*
 * Drops the first skipCount items of a source and forwards the rest. Each subscription gets its
 * own SkipSubscriber and so its own countdown. Errors and completion pass through at once,
 * whatever is left to skip.
 */
package unnamed;

public final class SkipOperator<T> extends Operator2<T, T> {
    public final long skipCount;

    public SkipOperator(SourceObservable<T> source, long skipCount) {
        super(source);
        this.skipCount = skipCount;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe((Observer) (new SkipSubscriber<>(observer, this.skipCount)));
    }

    public static final class SkipSubscriber<T> implements Observer<T>, Disposable {
        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        public Disposable upstream;

        public long remaining;
        public final Observer<? super T> downstream;

        @Override
        public void onNext(T value) {
            // Example: with a count of 2 and items a, b, c, the first two only lower remaining to
            // 0, and c is the first item forwarded.
            if (this.remaining != 0L) {
                --this.remaining;
            } else {
                this.downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only when validate accepts the new upstream is it stored and this passed downstream,
            // so a downstream dispose reaches that upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }

        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        public SkipSubscriber(Observer<? super T> downstream, long remaining) {
            this.downstream = downstream;
            this.remaining = remaining;
        }
    }
}
