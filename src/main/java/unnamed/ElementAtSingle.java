/*
 * Turns an observable source into a single result. That result is the item at a zero-based index,
 * or a default value if the source completes before reaching it. The subscriber counts items; at
 * the index it disposes the upstream and reports success. Completion before that yields the
 * default, or a NoSuchElementException when the default is null. The done flag lets only the first
 * terminal signal reach downstream.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ElementAtSingle<T> extends Single<T> implements ToObservable<T> {

    public final SourceObservable<T> source;

    public final long index;

    public final T defaultValue;

    public ElementAtSingle(SourceObservable<T> source, long index, T defaultValue) {
        this.source = source;
        this.index = index;
        this.defaultValue = defaultValue;
    }

    @Override
    public Observable2<T> toObservable() {
        // Exposes the same selection as an observable by building an element-at operator with this
        // source, index and default, routed through the assembly hook.
        return RxJavaPlugins.onAssembly(new ElementAtOperator<T>(source, index, defaultValue, true));
    }

    @Override
    public void subscribeActual(ResultCallback3<? super T> t) {
        source.subscribe(new ElementAtSubscriber<T>(t, index, defaultValue));
    }

    public static final class ElementAtSubscriber<T> implements Observer<T>, Disposable {

        public final ResultCallback3<? super T> downstream;

        public final long targetIndex;

        public final T defaultValue;

        public Disposable upstream;

        public long count;

        public boolean done;

        public ElementAtSubscriber(ResultCallback3<? super T> actual, long index, T defaultValue) {
            downstream = actual;
            targetIndex = index;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onComplete() {
            // done keeps a completion that arrives after a success or an error from signalling
            // downstream a second time.
            if (!done) {
                done = true;
                T v = defaultValue;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // Downstream has already terminated, so a late error goes to the global error hook
                // instead.
                RxJavaPlugins.onError(t);
            } else {
                done = true;
                downstream.onError(t);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            // Example: with targetIndex 2, the items at counts 0 and 1 only increment count, and
            // the third item becomes the success value.
            if (c == targetIndex) {
                done = true;
                // Upstream is disposed before success is signalled, so no further items arrive
                // after the result.
                upstream.dispose();
                downstream.onSuccess(t);
                return;
            }
            count = c + 1;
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
