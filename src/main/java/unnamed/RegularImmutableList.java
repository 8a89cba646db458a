/*
 * Immutable list backed by an array and a size, where only the first size slots count. Reads are
 * bounds-checked against size, and copyIntoArray copies those slots and returns the next free
 * offset.
 */
package unnamed;

public final class RegularImmutableList<E> extends ImmutableList<E> {
    /**
     * Shared empty instance with a zero-length array.
     */
    public static final ImmutableList<Object> EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int size;

    public RegularImmutableList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final E get(int index) {
        IndexChecks.checkElementIndex(index, this.size, "index");
        return (E) this.elements[index];
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int copyIntoArray(Object[] destination, int offset) {
        System.arraycopy(this.elements, 0, destination, offset, this.size);
        // Returns offset plus size; for offset 2 and size 3 it returns 5.
        return offset + this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
