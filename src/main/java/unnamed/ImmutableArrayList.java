/*
 * A list backed by a supplied List. Its add, remove and set first call ensureIsMutable, then bump
 * modCount after each change. EMPTY is frozen once in the static initializer and is shared through
 * empty().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableArrayList<E> extends AbstractMutableList<E> {
    public static final ImmutableArrayList<Object> EMPTY = new ImmutableArrayList<>();

    static {
        EMPTY.freeze();
    }

    public final List<E> items;

    public ImmutableArrayList() {
        this(new ArrayList(10));
    }

    public ImmutableArrayList(List<E> items) {
        // The given list is kept, not copied, so changes made directly to it bypass the mutability
        // check.
        this.items = items;
    }

    @Override
    public final FrozenList tailFrom(int index) {
        if (index < size()) {
            throw new IllegalArgumentException();
        }
        List<E> backingList = new ArrayList<>(index);
        backingList.addAll(items);

        return new ImmutableArrayList<>(backingList);
    }

    @Override
    public final void add(final int index, final E elem) {
        ensureIsMutable();
        items.add(index, elem);
        ++modCount;
    }

    @Override
    public final E get(final int index) { return items.get(index); }

    @Override
    public final E remove(final int index) {
        ensureIsMutable();
        E elem = items.remove(index);
        ++modCount;
        return elem;
    }

    @Override
    public final E set(final int index, final E elem) {
        ensureIsMutable();
        final E ret = items.set(index, elem);
        ++modCount;
        return ret;
    }

    @Override
    public final int size() {
        return items.size();
    }

    public static <E> ImmutableArrayList<E> empty() {
        // Unchecked cast: the one shared instance is returned for every element type, which holds
        // only while it stays empty.
        return (ImmutableArrayList<E>) EMPTY;
    }
}
