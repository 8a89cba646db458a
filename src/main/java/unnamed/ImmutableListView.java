/*
 * Presents a list as a read-only java.util.List by forwarding every List call to a
 * Collections.unmodifiableList wrapper around the given list. Reads see later changes made to that
 * list through other references. Every mutating call throws UnsupportedOperationException, whether
 * made here or through the view's iterators and sublists. wrap and of are static shortcuts for the
 * constructor.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ImmutableListView<E> implements List<E>, RandomAccess {
    public final List<E> delegate;

    public ImmutableListView(List<E> delegate) {
        // The wrapper is the only reference kept, so no method of this class can change the
        // caller's list.
        this.delegate = Collections.unmodifiableList(delegate);
    }

    public static <T> ImmutableListView<T> wrap(List<T> delegate) {
        return new ImmutableListView<T>(delegate);
    }

    public static <T> ImmutableListView<T> of(T... items) {
        // Arrays.asList is backed by the varargs array, so a caller who passes an existing array
        // will see the view track later writes to that array.
        return new ImmutableListView<>(Arrays.asList(items));
    }

    /**
     * Like every mutator below, this forwards to the unmodifiable wrapper and so throws
     * UnsupportedOperationException rather than changing anything.
     */
    @Override
    public void add(
        int index,
        E item
    ) {
        delegate.add(index, item);
    }

    @Override
    public boolean add(
        E item
    ) {
        return delegate.add(item);
    }

    @Override
    public boolean addAll(
        int index,
        Collection<? extends E> items
    ) {
        return delegate.addAll(index, items);
    }

    @Override
    public boolean addAll(Collection<? extends E> items) {
        return delegate.addAll(items);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean contains(
        Object item
    ) {
        return delegate.contains(item);
    }

    @Override
    public boolean containsAll(Collection<?> items) {
        return delegate.containsAll(items);
    }

    /**
     * Equality and hashCode follow the List contract of the wrapped list, so this view equals any
     * List that holds the same elements in the same order.
     */
    @Override
    public boolean equals(Object items) {
        return delegate.equals(items);
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public int indexOf(
        Object item
    ) {
        return delegate.indexOf(item);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return delegate.iterator();
    }

    @Override
    public int lastIndexOf(
        Object item
    ) {
        return delegate.lastIndexOf(item);
    }

    /**
     * Returned iterators come from the wrapper, so their remove, set and add also throw.
     */
    @Override
    public ListIterator<E> listIterator() {
        return delegate.listIterator();
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return delegate.listIterator(index);
    }

    @Override
    public E remove(int index) {
        return delegate.remove(index);
    }

    @Override
    public boolean remove(Object item) {
        return delegate.remove(item);
    }

    @Override
    public boolean removeAll(Collection<?> items) {
        return delegate.removeAll(items);
    }

    @Override
    public boolean retainAll(Collection<?> items) {
        return delegate.retainAll(items);
    }

    @Override
    public E set(
        int index,
        E item
    ) {
        return delegate.set(index, item);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public List<E> subList(
        int fromIndex,
        int toIndex
    ) {
        return delegate.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public <T> T[] toArray(T[] items) {
        return delegate.toArray(items);
    }
}
