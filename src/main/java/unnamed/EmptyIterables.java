/*
 * Hands out the same two shared instances on every call; emptyIterable retypes the shared
 * Iterable<Object> with an unchecked cast.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterables {
    public static final Iterator<Object> EMPTY_ITERATOR = new com.google.android.gms.internal.clearcut.m();
    public static final Iterable<Object> EMPTY_ITERABLE = new EmptyIterable();

    public static <T> Iterable<T> emptyIterable() {
        return (Iterable<T>) EMPTY_ITERABLE;
    }

    public static Iterator emptyIterator() {
        return EMPTY_ITERATOR;
    }
}
