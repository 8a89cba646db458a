/*
 * Callback that turns a completed result into a further TaskHandle and may throw WrappedException.
 */
package unnamed;

public interface Continuation<TResult, TContinuationResult> {
   TaskHandle<TContinuationResult> continueWith(TResult result) throws WrappedException;
}
