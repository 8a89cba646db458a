/*
 * Base for a set of map entries. contains and remove answer false for any argument that is not a
 * Map.Entry and pass entries on to the abstract hasEntry and removeEntry that subclasses supply.
 */
package unnamed;

import java.util.Map;

/**
 * Set of map entries that routes {@code contains} and {@code remove} to entry-typed methods.
 */
public abstract class MapEntrySet2<E extends Map.Entry<? extends K, ? extends V>, K, V> extends SizedSet<E> {

    @Override
    public final boolean contains(final Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        // The cast is unchecked, so an entry with unexpected key or value types still reaches
        // hasEntry.
        return containsEntry((E) element);
    }

    public final boolean containsEntry(final E element) {
        return hasEntry(element);
    }

    public abstract boolean hasEntry(Map.Entry<? extends K, ? extends V> entry);

    public abstract boolean removeEntry(Map.Entry<?, ?> entry);

    @Override
    public final boolean remove(final Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry<?, ?>) element);
    }
}
