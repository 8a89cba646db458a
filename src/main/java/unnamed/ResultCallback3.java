/*
 * Callback receiving a subscription handle, then a typed result or an error.
 */
package unnamed;

public interface ResultCallback3<T> {
    void onSubscribe(Disposable disposable);

    void onSuccess(T result);

    void onError(Throwable error);
}
