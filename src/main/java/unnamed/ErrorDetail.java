/*
 * Status value that adds a retry count, a timestamp in milliseconds and a message to the code and
 * status text passed to BaseStatus.
 */
package unnamed;

public final class ErrorDetail extends BaseStatus {
    public final int retryCount;
    public final long timestampMillis;
    public final String message;

    public ErrorDetail(int code, String status, int retryCount, long timestampMillis, String message) {
        super(code, status);
        this.retryCount = retryCount;
        this.timestampMillis = timestampMillis;
        this.message = message;
    }
}
