/*
 * Bidirectional list iterator whose cursor index sits between elements. Subclasses supply getAt,
 * while next and previous move the cursor and read one element each.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedIterator2<E> extends ReadOnlyListIterator<E> {
    public int index;
    public final int size;

    /**
     * position is passed with size to Preconditions3.checkPositionIndex before either is stored;
     * size stays fixed afterwards.
     */
    public IndexedIterator2(int size, int position) {
        Preconditions3.checkPositionIndex(position, size);
        this.size = size;
        this.index = position;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads at the old index after advancing. With size 3 and index 0, next returns getAt(0)
        // and leaves index 1, and previous then returns getAt(0) again.
        int i = this.index;
        this.index = i + 1;
        return getAt(i);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index - 1;
        this.index = i;
        return getAt(i);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    public abstract E getAt(int i);
}
