/*
 * Bidirectional list iterator over indices 0 to size-1 that hands element access to get. position
 * is the index the next call to next returns, and previous steps it back first.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedIterator<E> extends ImmutableListIterator<E> {
    public final int size;
    public int position;

    public IndexedIterator(int size, int startIndex) {
        // startIndex may equal size, which gives an iterator that starts at the end. For example,
        // size 3 with start 3 makes hasNext false, and previous returns get(2).
        Preconditions.checkPositionIndex(startIndex, size, "index");
        this.size = size;
        this.position = startIndex;
    }

    /** Returns the element at the given index. */
    public abstract E get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
