/*
 * Script value for null. It converts to undefined, the number 0.0, false and the string "null",
 * and it returns null instead of a property iterator. Every call on it throws
 * IllegalStateException naming the function. Any two instances are equal and share hash code 1.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NullValue implements ScriptValue {

    @Override public final ScriptValue toUndefined() { return ScriptValue.UNDEFINED; }

    @Override public final Double toNumber() { return 0.0; }

    @Override public final Boolean toBoolean() { return Boolean.FALSE; }

    @Override
    public final String toStringValue() { return "null"; }

    @Override
    public final Iterator<ScriptValue> properties() { return null; }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof NullValue) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() { return 1; }

    @Override
    public final ScriptValue call(String name, Context context, List<ScriptValue> args) {
        throw new IllegalStateException(String.format("null has no function %s", name));
    }
}
