/*
 * Listener adapter that connects a task to a completion source. Success, failure and cancellation
 * callbacks forward the result, the exception or the cancellation to taskCompletionSource through
 * its p, o and q methods. d hands an h0a, built from this handler and the given task, to the
 * stored executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskContinuationHandler<TResult, TContinuationResult>
implements
        OnSuccessListener<TContinuationResult>,
        OnFailureListener,
        OnCanceledListener,
        f3a {

    public final Executor executor;
    public final ou6<TResult, TContinuationResult> continuation;
    public final j5a<TContinuationResult> taskCompletionSource;

    public TaskContinuationHandler(Executor executor,
                                   ou6<TResult, TContinuationResult> continuation,
                                   j5a<TContinuationResult> taskCompletionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskCompletionSource = taskCompletionSource;
    }

    /**
     * Static accessor for the stored continuation, for code outside this class.
     */
    public static ou6 continuationOf(TaskContinuationHandler handler) {
        return handler.continuation;
    }

    @Override
    public final void onFailure(Exception e) {
        this.taskCompletionSource.o(e);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.taskCompletionSource.p(result);
    }

    @Override
    public final void onCanceled() {
        this.taskCompletionSource.q();
    }

    @Override
    public final void d(qx6 task) {
        // The work runs wherever the executor runs it, not necessarily on the thread calling d.
        this.executor.execute(
            new h0a(this, task));
    }
}
