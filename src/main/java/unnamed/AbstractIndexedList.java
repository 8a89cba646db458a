package unnamed;

import java.util.AbstractList;

/**
 * An abstract list whose size and element removal are supplied by subclasses.
 **/
public abstract class AbstractIndexedList<E> extends AbstractList<E> implements MutableListMarker {

    /**
     * remove delegates entirely to getItem, so any actual removal must happen there.
     */
    @Override public final E remove(int index) {
        return getItem(index);
    }

    @Override
    public final int size() {
        return backingSize();
    }

    public abstract int backingSize();

    public abstract E getItem(int index);
}
