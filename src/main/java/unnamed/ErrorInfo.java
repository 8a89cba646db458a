/*
 * Error record that passes the event and the error message to ErrorBase and adds an error code, a
 * time in milliseconds and a message.
 */
package unnamed;

public final class ErrorInfo extends ErrorBase {
    public final int errorCode;
    public final long timeMillis;
    public final String message;

    public ErrorInfo(int event, String errorMessage, int errorCode, long timeMillis, String message) {
        super(event, errorMessage);
        this.errorCode = errorCode;
        this.timeMillis = timeMillis;
        this.message = message;
    }
}
