/*
 * Serializable key-value pair fixed at construction. setValue always throws
 * UnsupportedOperationException, so the entry cannot be changed through Map.Entry.
 */
package unnamed;

import java.io.Serializable;

public class SimpleEntry<K, V> extends AbstractEntry<K, V> implements Serializable {
    public final K key;
    public final V value;

    public SimpleEntry(K key, V value) {
        this.key   = key;
        this.value = value;
    }
    @Override
    public final K getKey() {
        return key;
    }
    @Override
    public final V getValue() {
        return value;
    }
    @Override
    public final V setValue(V newValue) {
        throw new UnsupportedOperationException();
    }
}
