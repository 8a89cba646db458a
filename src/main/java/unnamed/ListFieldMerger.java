/*
 * Merges and freezes list-valued fields, each addressed by an object and a field offset, reading
 * them through readList.
 */
package unnamed;

import java.util.List;

public final class ListFieldMerger extends FieldMerger {

    @Override
    public final void makeImmutable(Object one, long offset) {
        FrozenList<?> prevlist = readList(one, offset);
        prevlist.freeze();
    }

    @Override
    public final <E> void merge(Object one, Object two, long offset) {
        // The outcome depends on the sizes. If both lists are non-empty, the result is mine with
        // other appended, copied first if mine is frozen. If mine is non-empty and other is empty,
        // the result is mine. If mine is empty, the result is other; e.g. [] and [x] give [x].
        FrozenList<E> mine = readList(one, offset);
        List<E> other = readList(two, offset);
        int size1 = mine.size();
        int size2 = other.size();
        if (size1 > 0 && size2 > 0) {
            if (mine.isFrozen()) {
                // copy with room for both lists
                mine = mine.tailFrom(size1 + size2);
            }
            mine.addAll(other);
        }
        if (size1 > 0) {
            other = mine;
        }
        // The chosen list is handed to q.i along with the same object and offset.
        com.google.android.gms.internal.clearcut.q.i(one, offset, other);
    }

    public ListFieldMerger() {
        super(null);
    }

    public ListFieldMerger(FieldMergerMarker marker) {
        this();
    }

    public static <E> FrozenList<E> readList(Object target, long offset) {
        return (FrozenList) com.google.android.gms.internal.clearcut.q.M(target, offset);
    }
}
