/*
 * Holds one shared iterator and one shared iterable; emptyIterable hands out the same instance to
 * callers of any element type through an unchecked cast.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterators {

	public static final Iterator<Object> EMPTY_ITERATOR = new com.google.android.gms.internal.vision.s0();
	public static final Iterable<Object> EMPTY_ITERABLE = new uv9();

	public static <T> Iterable<T> emptyIterable() {
		return (Iterable<T>) EMPTY_ITERABLE;
	}

	public static Iterator emptyIterator() {
		return EMPTY_ITERATOR;
	}
}
