/*
 * Cancellation with a fixed message for a scoped flow's cancelled child.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopedFlowCancellationException extends CancellationException {
    public ScopedFlowCancellationException() {
        super("Child of the scoped flow was cancelled");
    }

    @Override
    public Throwable fillInStackTrace() {
        // Outside debug mode no stack is captured; an empty trace is set instead, which keeps each
        // throw cheap.
        if (DebugFlags.isDebug()) {
            return super.fillInStackTrace();
        }
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
