/*
 * Checked exception built from an int, optionally with a cause.
 */
package unnamed;

public final class WrappedException3 extends Exception {
    public WrappedException3(int i) {
    }

    public WrappedException3(int retryIntervalMillis, Exception cause) {
        super(cause);
    }
}
