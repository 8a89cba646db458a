/*
 * Read-only list iterator that can move both ways over positions 0 to size minus one; subclasses
 * supply only elementAt. index is a cursor between elements: next returns elementAt(index) and
 * then advances, while previous steps back and then returns that element.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator<E> extends UnmodifiableListIterator<E> {
    public final int size;
    public int index;

    public IndexedListIterator(int size, int index) {
        Checks.checkPositionIndex(index, size, "index");
        this.size = size;
        this.index = index;
    }

    public abstract E elementAt(int index);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final E next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Example: with size 3 and index 1, next returns elementAt(1) and leaves index at 2.
            return this.elementAt(this.index++);
        }
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final E previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            return this.elementAt(--this.index);
        }
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return this.index - 1;
    }
}
