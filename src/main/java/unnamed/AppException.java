/*
 * Checked exception that takes a message, a cause or both, and carries a public mutable payload
 * that callers may attach.
 */
package unnamed;

public class AppException extends Exception {
    public Object payload;

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
