/*
 * Static list helpers that build ArrayLists from arrays or iterators with padded capacity, plus
 * list equality and index searches. The searches use indexed get(i) on RandomAccess lists and
 * iterator walks otherwise. Element comparisons handle null through ObjectEquality.equal or an
 * explicit null branch.
 */
package unnamed;

import com.google.common.collect.Iterators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ListUtils {
    @SafeVarargs
    public static <E> ArrayList<E> newArrayListFromArray(E... elements) {
        Preconditions3.checkNotNull(elements);
        int capacity = arrayListCapacity(elements.length);
        ArrayList<E> list = new ArrayList<>(capacity);
        Collections.addAll(list, elements);
        return list;
    }

    public static <E extends Object> ArrayList<E> newArrayListFromIterator(Iterator<? extends E> elements) {
        ArrayList<E> list = newArrayList();
        Iterators.addAll(list, elements);
        return list;
    }

    public static <E extends Object> ArrayList<E> newArrayList() {
        return new ArrayList<>();
    }

    /**
     * Pads the size by 5 plus ten percent, summed as a long and saturated back to int so huge
     * sizes cannot wrap; for example, 20 gives 20 + 5 + 2 = 27, and negative sizes are rejected.
     */
    public static int arrayListCapacity(int arraySize) {
        SizeChecks.checkNonnegative(arraySize, "arraySize");
        return IntCasts.saturatedCast(arraySize + 5L + (arraySize / 10));
    }

    /**
     * Only a cast with no copy, so the iterable must already be a List or the cast fails at
     * runtime.
     */
    public static <T extends Object> List<T> asList(Iterable<T> fromIterable) {
        return (List) fromIterable;
    }

    public static boolean equalsList(List<?> list, Object object) {
        // The null check on list runs first, then the same instance counts as equal at once.
        if (object == Preconditions3.checkNotNull(list)) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        List<?> otherList = (List) object;
        int size = list.size();
        // Sizes are compared up front, so element walks only run on lists of equal length.
        if (size != otherList.size()) {
            return false;
        }
        // Unless both lists support fast get(i), the lists are compared by iterators, which avoids
        // quadratic cost on linked lists.
        if (!(list instanceof RandomAccess) || !(otherList instanceof RandomAccess)) {
            return Iterators.elementsEqual(list.iterator(), otherList.iterator());
        }
        for (int i = 0; i < size; i++) {
            if (!ObjectEquality.equal(list.get(i), otherList.get(i))) {
                return false;
            }
        }
        return true;
    }

    public static int indexOf(List<?> list, Object object) {
        if (list instanceof RandomAccess) {
            return indexOfRandomAccess(list, object);
        }
        ListIterator<?> listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            if (ObjectEquality.equal(object, listIterator.next())) {
                // next() has already moved past the match, so previousIndex() is the matching
                // element's position.
                return listIterator.previousIndex();
            }
        }
        return -1;
    }

    public static int indexOfRandomAccess(List<?> list, Object object) {
        int size = list.size();
        int i = 0;
        // Null is matched with == because calling equals on a null argument would throw.
        if (object == null) {
            while (i < size) {
                if (list.get(i) == null) {
                    return i;
                }
                i++;
            }
            return -1;
        }
        while (i < size) {
            if (object.equals(list.get(i))) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public static int lastIndexOf(List<?> list, Object object) {
        if (list instanceof RandomAccess) {
            return lastIndexOfRandomAccess(list, object);
        }
        // The iterator starts after the last element so previous() walks backward; after a match,
        // nextIndex() is that element's index.
        ListIterator<?> listIterator = list.listIterator(list.size());
        while (listIterator.hasPrevious()) {
            if (ObjectEquality.equal(object, listIterator.previous())) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    /**
     * Scans from the end, so the highest matching index wins; returns -1 when nothing matches or
     * the list is empty.
     */
    public static int lastIndexOfRandomAccess(List<?> list, Object object) {
        if (object == null) {
            for (int index = list.size() - 1; index >= 0; index--) {
                if (list.get(index) == null) {
                    return index;
                }
            }
            return -1;
        }
        for (int index = list.size() - 1; index >= 0; index--) {
            if (object.equals(list.get(index))) {
                return index;
            }
        }
        return -1;
    }
}
