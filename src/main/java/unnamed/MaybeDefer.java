/*
 * Defers choosing the source until subscription. Each subscribe calls the supplier and attaches
 * the observer to the source it returns, so every subscriber triggers its own supplier call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class MaybeDefer<T> extends Source2<T> {

    public final Callable<? extends Observable<? extends T>> maybeSupplier;

    public MaybeDefer(Callable<? extends Observable<? extends T>> maybeSupplier) {
        this.maybeSupplier = maybeSupplier;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {

        Observable<? extends T> source;

        try {
            source = (Observable<? extends T>) ObjectHelper.requireNonNull(maybeSupplier.call(), "The maybeSupplier returned a null MaybeSource");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyComponent.error(ex, observer);
            return;
        }

        source.subscribe(observer);
    }
}
