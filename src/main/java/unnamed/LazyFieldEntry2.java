/*
 * Adapts a map entry whose value is a LazyMessageField into an entry that exposes the field's
 * current value. A null field reads as null. setValue accepts only MessageLite values, hands them
 * to the field and returns that call's result.
 */
package unnamed;

import java.util.Map;

public final class LazyFieldEntry2<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, LazyMessageField> entry;

    public LazyFieldEntry2(Map.Entry<K, LazyMessageField> entry) {
        this.entry = entry;
    }

    public final LazyMessageField getLazyField() {
        return (LazyMessageField) this.entry.getValue();
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyMessageField field = (LazyMessageField) this.entry.getValue();
        return field == null ? null : field.value;
    }

    @Override
    public final Object setValue(Object value) {
        if (value instanceof MessageLite) {
            return ((LazyMessageField) this.entry.getValue()).setValue((MessageLite) value);
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }
}
