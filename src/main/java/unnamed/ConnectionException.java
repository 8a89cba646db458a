/*
 * Checked exception carrying a CallStatus: its message comes from CallStatus.formatMessage and its
 * cause is the status's own cause. The three-argument constructor can switch off stack capture,
 * and fillInStackTrace then returns without recording frames.
 */
package unnamed;

public class ConnectionException extends Exception {
    public final CallStatus error;
    public final boolean stackTraceEnabled;

    public ConnectionException(final CallStatus error) {
        this(error, null);
    }

    public ConnectionException(final CallStatus error, final CloseStatus closeStatus) {
        this(error, closeStatus, true);
    }

    public ConnectionException(final CallStatus error, final CloseStatus closeStatus, final boolean stackTraceEnabled) {
        super(CallStatus.formatMessage(error), error.getCause());
        this.error = error;
        this.stackTraceEnabled = stackTraceEnabled;
        // Throwable's constructor already called fillInStackTrace while stackTraceEnabled still
        // held its default false, so nothing was captured then. This second call, made after the
        // field is set, captures the trace only when it is enabled.
        this.fillInStackTrace();
    }

    public final CallStatus getError() {
        return error;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        if (stackTraceEnabled) {
            return super.fillInStackTrace();
        }
        return this;
    }
}
