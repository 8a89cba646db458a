/*
 * Callback that maps a finished ResultTask to a new result and may throw.
 */
package unnamed;

public interface Continuation3<TResult, TContinuationResult> {
    TContinuationResult then(ResultTask<TResult> task) throws Exception;
}
