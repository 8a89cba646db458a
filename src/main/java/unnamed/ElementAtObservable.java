/*
 * Emits the element at a zero-based index of a source. subscribeActual wraps each observer in an
 * ElementAtSubscriber that counts onNext calls, hands the matching item to onSuccess and disposes
 * the source. If the source ends first, the observer gets onComplete with no value; toObservable
 * builds an ElementAtOperator over the same source and index through RxJavaPlugins.o.
 */
package unnamed;

public final class ElementAtObservable<T> extends Source2<T> implements ObservableFusible<T> {
    public final SourceObservable<T> source;
    public final long targetIndex;

    @Override
    public Observable<T> toObservable() {
        return RxJavaPlugins.o(new ElementAtOperator<T>(this.source, this.targetIndex, null, false));
    }

    public ElementAtObservable(SourceObservable<T> source, long targetIndex) {
        this.source = source;
        this.targetIndex = targetIndex;
    }

    @Override
    public void subscribeActual(ElementObserver<? super T> observer) {
        this.source.subscribe(new ElementAtSubscriber<T>(observer, this.targetIndex));
    }

    public static final class ElementAtSubscriber<T> implements Observer<T>, ClickObservable {
        public final ElementObserver<? super T> downstream;
        public final long targetIndex;
        public ClickObservable upstream;
        public boolean done;
        public long count;

        public ElementAtSubscriber(ElementObserver<? super T> downstream, long targetIndex) {
            this.downstream = downstream;
            this.targetIndex = targetIndex;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(ClickObservable upstream) {
            // The new upstream is stored, and this subscriber passed downstream, only when
            // DisposableHelper.V accepts it.
            if (DisposableHelper.V(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                long currentCount = this.count;
                // With targetIndex 2, items a and b raise count to 1 and 2, and c matches. done is
                // set and upstream disposed before onSuccess, so any later signal is dropped.
                if (currentCount == this.targetIndex) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onSuccess(t);
                } else {
                    this.count = currentCount + 1L;
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // After a value or terminal signal, the error is not sent downstream but handed to
            // RxJavaPlugins.s.
            if (this.done) {
                RxJavaPlugins.s(e);
            } else {
                this.done = true;
                this.downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }
    }
}
