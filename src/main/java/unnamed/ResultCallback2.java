package unnamed;

/**
 * Receives the finished task itself, not only its bare result value.
 */
public interface ResultCallback2<TResult> {
    void onResult(ResultTask<TResult> result);
}
