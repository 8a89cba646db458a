package unnamed;

/**
 * Represents wrapped {@link Throwable} with original cause being preserved.
 */
public class WrappedException extends Exception {

    /**
     * Returned by getCause. It stays null when the exception is built from a message only.
     */
    public Throwable cause;

    public WrappedException(String message) {
        super(message);
    }

    /**
     * The cause must be non-null, because its message is read to become this exception's message.
     */
    public WrappedException(Throwable cause) {
        super(cause.getMessage());
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
