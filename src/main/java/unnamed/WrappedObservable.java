/*
 * Adapts a SourceObservable to ObservableStream by handing each observer straight to the source's
 * subscribe.
 */
package unnamed;

public final class WrappedObservable<T> extends ObservableStream<T> {
    public final SourceObservable<T> source;

    public WrappedObservable(SourceObservable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeTo(o34<? super T> observer) {
        source.subscribe(observer);
    }
}
