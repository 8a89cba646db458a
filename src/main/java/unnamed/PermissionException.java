/*
 * Checked exception for permission failures, optionally wrapping the underlying cause.
 */
package unnamed;

public final class PermissionException extends Exception {
    public PermissionException(String str) {
        super(str);
    }

    public PermissionException(String str, Throwable th) {
        super(str, th);
    }
}
