/*
 * Presents a window of length elements, starting at offset inside another ImmutableList, without
 * copying. It reports the parent's backing array with shifted bounds, checks indexes against its
 * own length and maps them onto the parent.
 */
package unnamed;

public final class ImmutableSubList<E> extends ImmutableList<E> {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList<E> list;

    public ImmutableSubList(ImmutableList<E> list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.list.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        return this.list.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        return this.list.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final E get(int i) {
        Checks.checkElementIndex(i, this.length, "index");
        return this.list.get(i + this.offset);
    }

    @Override
    public final ImmutableList<E> subList(int fromIndex, int toIndex) {
        // Bounds are checked against this window and then shifted by offset, so the parent builds
        // the result: with offset 2, subList(1,3) asks the parent for 3..5.
        Checks.checkPositionIndexes(fromIndex, toIndex, this.length);
        ImmutableList<E> immutableList = this.list;
        int start = this.offset;
        return immutableList.subList(fromIndex + start, toIndex + start);
    }
}
