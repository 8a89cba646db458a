/*
 * A read-only window of length elements starting at offset in another ImmutableList; element
 * reads, array bounds and nested sublists are translated back to the delegate instead of copying.
 */
package unnamed;

public final class ImmutableSubList3 extends ImmutableList {
    public final ImmutableList delegate;
    public final transient int offset;
    public final transient int length;

    /**
     * offset and length are stored without range checks, so callers must keep offset + length
     * within the delegate.
     */
    public ImmutableSubList3(ImmutableList delegate, int offset, int length) {
        super();
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public final Object get(int index) {
        // Rejects indices outside 0..length-1 before shifting by offset.
        Checks.checkElementIndex(index, this.length, "index");
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final int internalArrayStart() {
        return this.delegate.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        // With delegate start 4, offset 2 and length 5, this returns 11, while internalArrayStart
        // returns 6.
        return this.delegate.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view and then shifted into delegate coordinates: with
        // offset 2 and length 5, subList(1, 3) becomes delegate.subList(3, 5).
        Checks.checkPositionIndexes(fromIndex, toIndex, this.length);
        ImmutableList delegateSubList = delegate;
        return delegateSubList.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
