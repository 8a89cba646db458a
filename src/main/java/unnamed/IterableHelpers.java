package unnamed;

import com.google.common.collect.Iterators;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

public final class IterableHelpers {

  /**
   * Returns {@code true} if every element in {@code iterable} satisfies the predicate.
   */
  public static <T> boolean allMatch(Iterable<T> iterable,
                                     ItemFilter<? super T> predicate) {
    return Iterators.all(iterable.iterator(), predicate);
  }

  /**
   * Returns a Collection containing the elements of the given Iterable.
   * If the input Iterable is already a Collection instance, it is returned directly;
   * otherwise a new list copy is created from the iterator.
   */
  public static <E> Collection<E> asCollection(Iterable<E> iterable) {
    // A Collection is returned as the same instance, so later changes to the source show through.
    return (iterable instanceof Collection)
        ? (Collection<E>) iterable
        : ListUtils.newArrayListFromIterator(iterable.iterator());
  }

  /**
   * Returns the first element of {@code iterable} or {@code defaultValue} if
   * the iterable is empty.
   *
   * @param iterable iterable to search
   * @param defaultValue element to return if the iterable is empty
   * @return the first element of {@code iterable} or the default value
   */
  public static <T> T firstOrDefault(Iterable<? extends T> iterable, T defaultValue) {
    // Only the first element is read; an empty iterable yields defaultValue.
    return Iterators.getNext(iterable.iterator(), defaultValue);
  }

  /**
   * Returns the last element of {@code iterable}. Lists are read by index.
   *
   * @return the last element of {@code iterable}
   * @throws NoSuchElementException if the iterable is empty
   */
  public static <T> T last(Iterable<T> iterable) {
    // Lists are read by index; any other iterable is walked to its end.
    if (iterable instanceof List) {
      List<T> list = (List<T>) iterable;
      if (list.isEmpty()) {
        throw new NoSuchElementException();
      }
      return lastElement(list);
    }
    return Iterators.getLast(iterable.iterator());
  }

  /**
   * Returns the last element of {@code iterable} or {@code defaultValue} if
   * the iterable is empty. Lists are read by index.
   *
   * @param iterable  iterable to consider
   * @param defaultValue element to return if the iterable is empty
   * @return the last element of {@code iterable} or the default value
   */
  public static <T> T lastOrDefault(
      Iterable<? extends T> iterable, T defaultValue) {
    // An empty collection returns the default without iterating; non-list collections are still
    // walked to the end.
    if (iterable instanceof Collection) {
      Collection<? extends T> collection = (Collection) iterable;
      if (collection.isEmpty()) {
        return defaultValue;
      }
      if (iterable instanceof List) {
        return lastElement(ListUtils.asList(iterable));
      }
    }
    return Iterators.getLast(iterable.iterator(), defaultValue);
  }

  /**
   * Gets the last element in the specified list.
   *
   * @return the last element in the list; if the list is empty, it throws an exception.
   */
  public static <T> T lastElement(List<T> list) {
    // An empty list makes get(-1) throw IndexOutOfBoundsException.
    return list.get(list.size() - 1);
  }

  /**
   * Removes, from an iterable, every element that satisfies the provided
   * predicate.
   *
   * @param removeFrom the iterable to (potentially) remove elements from
   * @param predicate a predicate that determines whether an element should
   *     be removed
   * @return {@code true} if any elements were removed from the iterable
   */
  public static <T> boolean removeIf(
      Iterable<T> removeFrom, ItemFilter<? super T> predicate) {
    // Random-access lists are compacted in one pass instead of removing elements one by one.
    if (removeFrom instanceof RandomAccess && removeFrom instanceof List) {
      return removeIfRandomAccess((List) removeFrom, Preconditions3.checkNotNull(predicate));
    }
    return Iterators.removeIf(removeFrom.iterator(), predicate);
  }

  // Compacts the kept elements to the front, then clears the tail; falls back to
  // removal by index when the list rejects set().
  public static <T> boolean removeIfRandomAccess(List<T> list, ItemFilter<? super T> predicate) {
    // Example, removing X from [a, X, b]: b is copied to slot 1, the tail from index 2 is cleared,
    // and from 3 != to 2 gives true.
    int from = 0;
    int to = 0;

    for (; from < list.size(); from++) {
      T element = list.get(from);
      if (!predicate.apply(element)) {
        if (from > to) {
          // from > to means an element was already skipped, so the fallback path also returns
          // true.
          try {
            list.set(to, element);
          } catch (UnsupportedOperationException e) {
            removeIfFallback(list, predicate, to, from);
            return true;
          } catch (IllegalArgumentException e) {
            removeIfFallback(list, predicate, to, from);
            return true;
          }
        }
        to++;
      }
    }

    // Clear the tail of any remaining items
    list.subList(to, list.size()).clear();
    return from != to;
  }

  public static <T> void removeIfFallback(
      List<T> list, ItemFilter<? super T> predicate, int from, int to) {
    // Receives (write index, read index). Matches past the read index are removed from the end
    // first so lower indices stay valid; then slots between the two indices, holding matched or
    // already-copied items, are dropped.
    for (int i = list.size() - 1; i > to; i--) {
      if (predicate.apply(list.get(i))) {
        list.remove(i);
      }
    }
    for (int i = to - 1; i >= from; i--) {
      list.remove(i);
    }
  }

  /**
   * Returns an array containing each element of {@code iterable}, in order.
   *
   * @param iterable the collection of elements to be copied into an array
   * @return a newly-allocated array into which all the elements of the iterable
   *     have been copied
   */
  public static Object[] toArray2(Iterable<?> iterable) {
    return asCollection(iterable).toArray();
  }

}
