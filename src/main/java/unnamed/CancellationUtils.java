package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationUtils {

    /**
     * Creates a new {@link CancellationException} with the given message and cause.
     */
    public static final CancellationException newCancellation(java.lang.String msg, Throwable cause) {
        final CancellationException exception = new CancellationException(msg);
        // A fresh CancellationException has no cause yet, so initCause succeeds; a null cause is
        // accepted.
        exception.initCause(cause);
        return exception;
    }
}
