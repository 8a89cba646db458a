/*
 * Base class for read-only random-access lists whose reading methods (contains, indexOf,
 * lastIndexOf, equals, hashCode, copyIntoArray) are all built on size() and get(i), leaving those
 * two to subclasses. The index-based add, addAll, remove and set always throw
 * UnsupportedOperationException. Empty results share ArrayBackedImmutableList.EMPTY and
 * EMPTY_ITERATOR instead of allocating. subList returns this for the full range, otherwise an
 * ImmutableSubList view over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableArrayList2<E> extends ImmutableCollectionBase<E>
implements List<E>,
RandomAccess {
    /**
     * One iterator over the shared empty list, returned by listIterator whenever the list is empty
     * and cast to the caller's element type.
     */
    public static final ImmutableListIterator2<Object> EMPTY_ITERATOR = new IndexedListIterator<Object>(ArrayBackedImmutableList.EMPTY, 0);

    public static <E> ImmutableArrayList2<E> singletonOf(E e) {
        Object[] elements = {e};
        // A null element is rejected with the message "at index 0" before any list is built.
        if (elements[0] == null) {
            throw new NullPointerException(new StringBuilder(20).append("at index ").append(0).toString());
        }
        return ImmutableArrayList2.createFromArray(elements, 1);
    }

    public static <E> ImmutableArrayList2<E> createFromArray(Object[] elements, int count) {
        // A zero count returns the shared EMPTY list; otherwise the array and count go straight to
        // ArrayBackedImmutableList.
        if (count == 0) {
            ImmutableArrayList2 immutableArrayList2 = ArrayBackedImmutableList.EMPTY;
            return immutableArrayList2;
        }
        return new ArrayBackedImmutableList<E>(elements, count);
    }

    @Override
    @Deprecated
    public final void add(int index, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object object) {
        // Goes through indexOf, so contains(null) is always false.
        return this.indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof List) {
            List list = (List)object;
            int size = this.size();
            if (size != list.size()) {
                return false;
            }
            // RandomAccess lists are compared by index. Others are walked with two iterators in
            // step: when this side runs out, the result is true only if the other is also
            // exhausted, and the loop stops with false on the first unequal pair.
            if (object instanceof RandomAccess) {
                for (int i = 0; i < size; ++i) {
                    if (ObjectHelpers.equal(this.get(i), list.get(i))) continue;
                    return false;
                }
                return true;
            } else {
                Iterator iterator = this.iterator();
                Iterator iterator2 = list.iterator();
                do {
                    if (iterator.hasNext()) continue;
                    if (iterator2.hasNext()) break;
                    return true;
                } while (iterator2.hasNext() && ObjectHelpers.equal(iterator.next(), iterator2.next()));
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = this.size();
        int hash = 1;
        for (int i = 0; i < size; ++i) {
            // Same formula as List.hashCode, so equal lists hash alike; for [1, 2]: 31*1+1 = 32,
            // then 31*32+2 = 994. Each element's hashCode is called directly.
            hash = 31 * hash + this.get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object object) {
        // Null returns -1 without scanning, and matching uses the argument's equals against each
        // element.
        if (object == null) {
            return -1;
        }
        int size = this.size();
        for (int i = 0; i < size; ++i) {
            if (!object.equals(this.get(i))) continue;
            return i;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        int size = this.size();
        for (int i = 0; i < size; ++i) {
            // Writes size() elements from offset and returns the next free slot; dst must have
            // room. Size 3 at offset 2 fills 2..4 and returns 5.
            dst[offset + i] = this.get(i);
        }
        return offset + size;
    }

    @Override
    public ImmutableArrayList2<E> subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, this.size());
        int length = toIndex - fromIndex;
        // Example: on a list of size 5, subList(1, 4) has length 3 and becomes
        // ImmutableSubList(this, 1, 3); subList(0, 5) returns this.
        if (length == this.size()) {
            return this;
        }
        if (length == 0) {
            return (ImmutableArrayList2<E>) ArrayBackedImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, length);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        // Scans from the end, so the last match is found first.
        for (int i = this.size() - 1; i >= 0; --i) {
            if (!object.equals(this.get(i))) continue;
            return i;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final ImmutableListIterator2<E> listIterator(int index) {
        // The index is validated against size() before the empty case is taken.
        IndexChecks.checkIndex(index, this.size(), "index");
        if (this.isEmpty()) {
            return (ImmutableListIterator2<E>) EMPTY_ITERATOR;
        }
        return new IndexedListIterator<E>(this, index);
    }

    @Override
    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int index, E e) {
        throw new UnsupportedOperationException();
    }
}
