/*
 * Presents a SourceObservable as a Completable that ignores every item and signals only completion
 * or error. subscribeActual wraps the downstream observer in ObserverImpl. Its onSubscribe stores
 * the upstream handle and offers the ObserverImpl itself as the downstream's Disposable, so
 * disposing downstream reaches the source.
 */
package unnamed;

public final class ObservableWrapper<T> extends Completable implements FuseToObservable<T> {
    public final SourceObservable<T> source;

    public ObservableWrapper(SourceObservable<T> source) {
        this.source = source;
    }

    @Override
    public Observable2<T> toSingle() {
        return RxJavaPlugins.onAssembly(new IgnoreElementsObservable<>(this.source));
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        this.source.subscribe(new ObserverImpl<>(completableObserver));
    }

    public static final class ObserverImpl<T> implements Observer<T>, Disposable {
        public final CompletableObserver downstream;
        public Disposable upstream;

        public ObserverImpl(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        /**
         * Items are discarded; only terminal events reach downstream.
         */
        @Override
        public void onNext(T value) {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Set before calling downstream.onSubscribe, since downstream may dispose at once, and
            // dispose and isDisposed read this field.
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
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
