/*
 * A Single that runs the callable once for each subscription and reports either its non-null
 * result or its error. The subscriber receives a Disposable first, and that Disposable is checked
 * before the call, after a failure and before success, so a disposed subscriber gets no callbacks.
 * An error that arrives after disposal goes to RxJavaPlugins.onError instead.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FromCallableObservable<T> extends Single<T> {
    public final Callable<? extends T> callable;

    public FromCallableObservable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(ResultCallback3<? super T> resultCallback3) {
        Disposable empty = Disposables.empty();
        resultCallback3.onSubscribe(empty);
        if (empty.isDisposed()) {
            return;
        }
        Object result;
        try {
            // A null result becomes a NullPointerException inside the try, so the catch below
            // reports it like any other failure.
            result = ObjectHelper.requireNonNull(this.callable.call(), "The callable returned a null value");
        } catch (Throwable th) {
            // Fatal errors are rethrown here rather than delivered to the subscriber.
            Exceptions.throwIfFatal(th);
            if (empty.isDisposed()) {
                RxJavaPlugins.onError(th);
                return;
            } else {
                resultCallback3.onError(th);
                return;
            }
        }
        if (empty.isDisposed()) {
            return;
        }
        resultCallback3.onSuccess((T) result);
    }
}
