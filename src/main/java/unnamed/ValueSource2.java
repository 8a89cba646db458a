package unnamed;

/**
 * Observable that emits one fixed value and completes. call exposes the same value, so the value
 * can be read without subscribing.
 */
public final class ValueSource2<T> extends Observable2<T> implements ScalarCallable<T> {
    public final T value;

    public ValueSource2(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ScalarXMap.ScalarDisposable<T> wr = new ScalarXMap.ScalarDisposable<T>(observer, this.value);
        // onSubscribe comes first, so the observer holds the disposable before run delivers the
        // value.
        observer.onSubscribe(wr);
        wr.run();
    }

    @Override
    public T call() {
        return this.value;
    }
}
