/*
 * Entry-set view over a MapBackend: size, clear and remove act on the backing map, so changes show
 * up in both directions. contains checks the value stored for the entry's key against the entry's
 * value and treats two nulls as equal. add inserts through putEntry, which needs a Comparable key,
 * and returns false when an equal entry is already present.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet3 extends AbstractSet {
    public final MapBackend backingMap;

    public MapEntrySet3(MapBackend backingMap) {
        this.backingMap = backingMap;
    }

    /**
     * The marker argument is ignored, and the set is built the same way as with the one-argument
     * constructor.
     */
    public MapEntrySet3(MapBackend backingMap, MapEntrySetMarker marker) {
        this(backingMap);
    }

    @Override
    public void clear() {
        this.backingMap.clear();
    }

    @Override
    public boolean contains(Object o) {
        // An argument that is not a Map.Entry throws ClassCastException rather than returning
        // false.
        Map.Entry entry = (Map.Entry) o;
        Object obj = this.backingMap.get(entry.getKey());
        Object value = entry.getValue();
        return obj == value || (obj != null && obj.equals(value));
    }

    @Override
    public Iterator iterator() {
        return new com.google.android.gms.internal.vision.t0(this.backingMap, null);
    }

    @Override
    public boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // Removes only when the stored value also matches, so an entry with the right key but
        // another value leaves the map unchanged.
        if (!contains(entry)) {
            return false;
        }
        this.backingMap.remove(entry.getKey());
        return true;
    }

    @Override
    public int size() {
        return this.backingMap.size();
    }

    @Override
    public boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            return false;
        }
        this.backingMap.putEntry((Comparable) entry.getKey(), entry.getValue());
        return true;
    }
}
