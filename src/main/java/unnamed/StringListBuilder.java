/*
 * Collects values as strings and prints them as a list. For example, appendValue(1) then
 * appendKeyValue("a", null) prints [1, a=null].
 */
package unnamed;

import java.util.ArrayList;

public final class StringListBuilder {
    public final ArrayList<String> parts = new ArrayList<>();

    public final StringListBuilder appendValue(Object value) {
        parts.add(String.valueOf(value));
        return this;
    }

    public final StringListBuilder appendKeyValue(String key, Object value) {
        parts.add(key + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return parts.toString();
    }
}
