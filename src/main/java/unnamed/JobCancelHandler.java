/*
 * Links a coroutine job to an EventHandler: a cancellation that arrives through invoke reaches the
 * owner together with the job, a cancelled child cancels the job with the same cause, and the job
 * is reported as the parent.
 */
package unnamed;

import kotlin.Unit;

public final class JobCancelHandler extends AbstractTask implements ChildHandle {
    public final EventHandler owner;

    public JobCancelHandler(EventHandler owner) {
        this.owner = owner;
    }
    @Override
    public void onCancel(Throwable cause) {
        owner.handleEvent(getJob());
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return getJob().cancel(cause);
    }

    @Override
    public CoroutineJob getParent() {
        return getJob();
    }

    @Override
    public Object invoke(Object cause) {
        this.onCancel((Throwable)cause);
        return Unit.INSTANCE;
    }
}
