/*
 * Emits a running fold of the source. The first item passes through unchanged and becomes the
 * stored value. Each later item is combined with that value by the accumulator, stored and
 * emitted. An accumulator failure disposes the upstream and ends the stream with an error, and the
 * done flag stops signals after termination.
 */
package unnamed;

/**
 * Scan and emit each subsequent value.
 */
public final class ScanObservable<T> extends Operator2<T, T> {
    public final BiFunction<T, T, T> accumulator;

    public ScanObservable(SourceObservable<T> source, BiFunction<T, T, T> accumulator) {
        super(source);
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        source.subscribe(new ScanSubscriber<T>(t, accumulator));
    }

    public static final class ScanSubscriber<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public final BiFunction<T, T, T> accumulator;

        public Disposable upstream;

        public T value;

        public boolean done;

        public ScanSubscriber(Observer<? super T> actual, BiFunction<T, T, T> accumulator) {
            this.downstream = actual;
            this.accumulator = accumulator;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            final Observer<? super T> a = downstream;

            // A null stored value means no item has arrived yet. Example: with addition over 1, 2,
            // 3, the outputs are 1, 3 and 6.
            T v = value;
            if (v != null) {
                try {
                    // A null accumulator result becomes an error here, so value never falls back
                    // to null mid-stream.
                    t = Objects.requireNonNull(accumulator.apply(v, t), "The value returned by the accumulator is null");
                } catch (Throwable ex) {
                    // Fatal errors are rethrown. Other errors dispose the upstream before onError,
                    // so no more items arrive.
                    Exceptions.throwIfFatal(ex);
                    upstream.dispose();
                    onError(ex);
                    return;
                }
            }
            value = t;
            a.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A late error cannot go downstream after termination, so it is sent to the global
                // hook.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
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
