/*
 * Emitter contract that takes a Cancellable at subscription, then values, and errors through
 * tryOnError.
 */
package unnamed;

public interface ValueEmitter<T> {
   void onSubscribe(Cancellable cancellable);

   void onNext(T value);

   boolean tryOnError(Throwable error);
}
