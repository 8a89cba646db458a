/*
 * Presents a map entry whose stored value is an aq9 as an entry of plain objects. getValue returns
 * e() of the stored value, or null when none is stored, and setValue forwards to a(...) on it. a()
 * returns the stored aq9 itself.
 */
package unnamed;

import java.util.Map;

public final class dq9<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, aq9> v;

    public dq9(Map.Entry<K, aq9> entry) {
        this.v = entry;
    }

    /**
     * The wp9 argument is ignored.
     */
    public dq9(Map.Entry entry, wp9 wp) {
        this(entry);
    }

    public final aq9 a() {
        return this.v.getValue();
    }

    @Override
    public final K getKey() {
        return this.v.getKey();
    }

    @Override
    public final Object getValue() {
        if (this.v.getValue() == null) {
            return null;
        }
        return this.v.getValue().e();
    }

    @Override
    public final Object setValue(Object obj) {
        // Only us9 values are accepted. Anything else throws before the stored value is touched.
        if (!(obj instanceof us9)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        return this.v.getValue().a((us9) obj);
    }
}
