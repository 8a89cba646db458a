/*
 * Runs an ErrorAction when a coroutine ends. Completion calls run; cancellation offers the cause
 * to handleError and reports anything unhandled with the coroutine's context.
 */
package unnamed;

import kotlin.Unit;

public final class ActionSubscriber extends AbstractCoroutine<Unit> {
    public final ErrorAction action;

    public ActionSubscriber(CoroutineContext coroutineContext, ErrorAction errorAction) {
        super(coroutineContext, false, true);
        this.action = errorAction;
    }

    @Override
    public void onCancelled(Throwable cause, boolean handled) {
        try {
            // True means the action handled the cause, so nothing is reported.
            if (this.action.handleError(cause)) {
                return;
            }
        } catch (Throwable suppressed) {
            // If the handler itself throws, that throwable is attached to the cause as suppressed,
            // and the cause is still reported.
            ThrowableExtensions.addSuppressed(cause, suppressed);
        }
        CoroutineExceptionReporter.reportException(cause, getContext());
    }

    @Override
    public void onCompleted(Unit result) {
        try {
            this.action.run();
        } catch (Throwable throwable) {
            CoroutineExceptionReporter.reportException(throwable, getContext());
        }
    }
}
