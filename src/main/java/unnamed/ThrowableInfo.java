/*
 * Snapshot of a throwable's localized message, class name and mapped stack trace. Its cause chain
 * is captured recursively, each cause becoming its own nested snapshot built with the same mapper.
 */
package unnamed;

public class ThrowableInfo {
    public final String message;

    public final String className;

    public final StackTraceElement[] stackTrace;

    public final ThrowableInfo cause;

    public ThrowableInfo(
            final Throwable throwable, final StackTraceMapper stackTraceMapper) {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = stackTraceMapper.map(throwable.getStackTrace());
        final Throwable throwableCause = throwable.getCause();
        // The chain ends at the first throwable with no cause, where cause is left null.
        this.cause = (throwableCause != null) ? new ThrowableInfo(throwableCause, stackTraceMapper) : null;
    }
}
