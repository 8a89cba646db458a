/*
 * Views a window of another ImmutableArrayList2 without copying. Indexes are checked against
 * length and shifted by offset before they reach the delegate. The backing-array range comes from
 * the delegate's own start. A sublist of this view is taken from the delegate directly, so views
 * never nest.
 */
package unnamed;

public final class ImmutableSubList2 extends ImmutableArrayList2 {

    public final ImmutableArrayList2 delegate;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList2(ImmutableArrayList2 delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] backingArray() {
        return delegate.backingArray();
    }

    @Override
    public final int arrayStart() {
        return offset + delegate.arrayStart();
    }

    @Override
    public final int arrayEnd() {
        // For example, offset 2, length 3 and a delegate start of 5 give the array range 7 to 10.
        return offset + length + delegate.arrayStart();
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, length, "index");
        return delegate.get(index + offset);
    }

    @Override
    public final ImmutableArrayList2 subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, length);
        return delegate.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return length;
    }
}
