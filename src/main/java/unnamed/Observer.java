/*
 * Receiver of a stream's subscription handle, items, completion and errors.
 */
package unnamed;

public interface Observer<T> {
    void onNext(T item);
    void onComplete();
    void onError(Throwable throwable);
    void onSubscribe(Disposable subscription);
}
