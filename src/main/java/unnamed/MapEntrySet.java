package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Presents a SmallSortedMap as a mutable Set of Map.Entry objects, forwarding each operation to
 * the map. An entry counts as present only when the map holds its key with an equal value. For
 * that reason add and remove both test contains first, and they report whether the map changed.
 */
public class MapEntrySet extends AbstractSet {

    public final SmallSortedMap map;

    public MapEntrySet(SmallSortedMap map) {
        super();
        this.map = map;
    }

    public MapEntrySet(SmallSortedMap map, EntrySetToken token) {
        this(map);
    }

    @Override
    public boolean add(Object obj) {
        // Any argument that is not a Map.Entry fails this cast with ClassCastException.
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            // The key must be Comparable to be stored; if the key is already present with a
            // different value, put replaces that value.
            this.map.put((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object existing = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // The test is reference equality or equals, so an entry with a null value matches whenever
        // get returns null for its key.
        return (existing == value) || (existing != null && existing.equals(value));
    }

    @Override
    public Iterator iterator() {
        return new com.google.android.gms.internal.clearcut.n(this.map, null);
    }

    @Override
    public boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            // Removal happens only on a key-and-value match; the same key with another value
            // leaves the map unchanged and returns false.
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
