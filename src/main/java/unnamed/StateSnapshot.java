/*
 * Fixed snapshot of parallel key and value arrays plus metadata and a tag, compared with another
 * snapshot slot by slot using Util.areEqual.
 */
package unnamed;

public final class StateSnapshot {
    public final SnapshotKey[] keys;
    public final SnapshotValue[] values;
    public final SnapshotMeta meta;
    public final Object tag;
    public final int size;

    public StateSnapshot(SnapshotKey[] keys, SnapshotValue[] values, SnapshotMeta meta, Object tag) {
        this.keys = keys;
        // The values array is cloned as a shallow copy, while the keys array is kept by reference.
        this.values = (SnapshotValue[])values.clone();
        this.meta = meta;
        this.tag = tag;
        this.size = keys.length;
    }

    public boolean matches(StateSnapshot other) {
        if (other == null) {
            return false;
        }
        // Different value counts fail at once. Equal counts still require other.keys to be at
        // least as long as this snapshot's values.
        if (other.values.length != values.length) {
            return false;
        }
        for (int i = 0; i < values.length; i++) {
            if (!this.matchesAt(other, i)) {
                return false;
            }
        }
        return true;
    }

    public boolean matchesAt(StateSnapshot other, int index) {
        if (other == null) {
            return false;
        }
        return Util.areEqual(this.keys[index], other.keys[index]) && Util.areEqual(this.values[index], other.values[index]);
    }

    public boolean hasKeyAt(int index) {
        return this.keys[index] != null;
    }

}
