/*
 * Turns a multi-item source into a maybe-style result. One item is delivered as success, none as
 * completion, and more than one as an IllegalArgumentException. subscribeActual wraps each
 * downstream in a fresh SingleElementObserver, which buffers the single item and acts only on
 * completion. The done flag lets the first terminal event win and makes later events no-ops.
 */
package unnamed;

public final class SingleFromSource<T> extends Source2<T> {

    public final SourceObservable<T> source;

    public static final class SingleElementObserver<T> implements Observer<T>, Disposable {

        public final Downstream<? super T> downstream;

        /**
         * Set once in onSubscribe; dispose and isDisposed delegate to it, so they rely on a
         * subscription having happened.
         */
        public Disposable upstream;

        /**
         * value buffers the item until completion; done becomes true at the first terminal event.
         */
        public T value;
        public boolean done;

        public SingleElementObserver(Downstream<? super T> downstream) {
            this.downstream = downstream;
        }

        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            // value is cleared before the downstream call, so the observer drops its reference to
            // the item.
            T localValue = this.value;
            this.value = null;
            if (localValue == null) {
                this.downstream.onComplete();
            } else {
                this.downstream.onSuccess(localValue);
            }
        }

        public void onSubscribe(Disposable disposable) {
            // validate accepts only the first Disposable, so downstream receives onSubscribe once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        public void onError(Throwable throwable) {
            if (this.done) {
                // A late error has no live downstream, so it goes to the global RxJava error hook
                // rather than being lost.
                RxJavaPlugins.onError(throwable);
                return;
            }
            this.done = true;
            this.downstream.onError(throwable);
        }

        public void onNext(T value) {
            if (this.done) {
                return;
            }
            // On a second item, done is set before disposing, so a later upstream onComplete is
            // ignored. Example: items A then B yield one error and no success.
            if (this.value != null) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            } else {
                this.value = value;
            }
        }

        public void dispose() {
            this.upstream.dispose();
        }

        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }

    public SingleFromSource(SourceObservable<T> source) {
        this.source = source;
    }

    public void subscribeActual(Downstream<? super T> downstream) {
        this.source.subscribe(new SingleElementObserver<>(downstream));
    }
}
