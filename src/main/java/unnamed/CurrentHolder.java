/*
 * Keeps one process-wide Logger in a public static field that static accessors read and replace.
 */
package unnamed;

public final class CurrentHolder {
    public static Logger current;

    public static final Logger getCurrent() {
        return current;
    }

    public static final void setCurrent(final Logger current) {
        CurrentHolder.current = current;
    }
}
