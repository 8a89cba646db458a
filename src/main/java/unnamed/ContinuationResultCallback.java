/*
 * Receives a finished task result and hands it, with itself, to a ContinuationRunnable run on the
 * given executor, so the continuation does not run on the thread that reported the result. The
 * static getters let that runnable reach the continuation and the task source.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationResultCallback<TResult, TContinuationResult>
implements ResultCallback2<TResult> {
    public final Executor executor;
    public final Continuation3<TResult, TContinuationResult> continuation;
    public final ContinuationTaskSource<TContinuationResult> taskSource;

    public ContinuationResultCallback(Executor executor, Continuation3<TResult, TContinuationResult> continuation, ContinuationTaskSource<TContinuationResult> taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    /**
     * Static accessors for the runnable; they return the fields as raw types.
     */
    public static Continuation3 getContinuation(ContinuationResultCallback callback) {
        return callback.continuation;
    }

    public static ContinuationTaskSource getTaskSource(ContinuationResultCallback callback) {
        return callback.taskSource;
    }

    @Override
    public final void onResult(TaskResult<TResult> task) {
        this.executor.execute(new ContinuationRunnable(this, task));
    }
}
