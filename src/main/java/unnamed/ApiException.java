/*
 * An IOException that also records whether the failed call may be retried and an integer error
 * code. The static factories fix both values, so callers pick the case by method name instead of
 * passing flags.
 */
package unnamed;

import java.io.IOException;

public class ApiException extends IOException {

    /**
     * Both flags are set once in the constructor and read directly by handlers.
     */
    public final boolean retryable;
    public final int errorCode;

    public ApiException(String message, Throwable cause, boolean retryable, int errorCode) {
        super(message, cause);
        this.retryable = retryable;
        this.errorCode = errorCode;
    }

    public static ApiException createRetryable(String message, Throwable cause) {
        return new ApiException(message, cause, true, 1);
    }

    public static ApiException createRetryableDefault(String message, Throwable cause) {
        return new ApiException(message, cause, true, 0);
    }

    public static ApiException createRetryableServerError(String message, Throwable cause) {
        return new ApiException(message, cause, true, 4);
    }

    public static ApiException createNonRetryableServerError(String message, Throwable cause) {
        return new ApiException(message, cause, false, 4);
    }

    public static ApiException createNonRetryable(String message) {
        // There is no cause here, so no underlying exception is chained.
        return new ApiException(message, null, false, 1);
    }
}
