/*
 * Wraps a CompletableTask so that producers finish it with a result or an exception, and consumers
 * get it as a PendingTask through getTask. Every setter, including the boolean-returning try
 * variants, delegates to the same completion instance.
 */
package unnamed;

public final class CompletableTaskHolder<ResultT> {
    public final CompletableTask<ResultT> completion = new CompletableTask<>();

    public final PendingTask<ResultT> getTask() {
        return completion;
    }

    public final void setException(Exception exc) {
        completion.setException(exc);
    }

    public final void setResult(ResultT result) {
        completion.setResult(result);
    }

    public final boolean trySetException(Exception exc) {
        return completion.trySetException(exc);
    }

    public final boolean trySetResult(ResultT result) {
        return completion.trySetResult(result);
    }
}
