/*
 * Producer job that treats a child's ScopedFlowCancellationException as handled by returning true
 * without cancelling itself, while any other cause cancels the job.
 */
package unnamed;

public final class CancelAwareDeferred<T> extends ProducerJob<T> {
    public CancelAwareDeferred(CoroutineContext parentContext, MessageChannel<T> delegate) {
        super(parentContext, delegate);
    }

    @Override
    public boolean onChildCancelled(Throwable cause) {
        return cause instanceof ScopedFlowCancellationException ? true : this.cancelWithCause(cause);
    }
}
