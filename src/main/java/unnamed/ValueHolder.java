/*
 * Base whose toString prints getValue(), so a null value makes it throw NullPointerException.
 */
package unnamed;

public abstract class ValueHolder {
    public abstract Object getValue();

    @Override public final String toString() {
        Object obj = getValue();
        return obj.toString();
    }
}
