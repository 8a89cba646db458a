/*
 * Comparator base that adds chaining helpers. from() wraps a plain Comparator, unless it already
 * is an Ordering, in which case it is returned as is. natural() returns one shared instance.
 * onResultOf, onKeys and nullsFirst each build a new ordering around this one, and sortedCopy
 * hands this ordering and the elements to an outside helper.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public abstract class Ordering<T> implements Comparator<T> {

  public static <T> Ordering<T> from(Comparator<T> comparator) {
    return comparator instanceof Ordering ? (Ordering) comparator
                                          : new ComparatorOrdering<>(comparator);
  }

  public static <C extends Comparable> Ordering<C> natural() {
    return (Ordering<C>) (Ordering) NaturalOrdering.INSTANCE;
  }

  @Override
  public abstract int compare(T left, T right);

  public <E extends T> com.google.common.collect.h<E> sortedCopy(Iterable<E> iterable) {
    return com.google.common.collect.h.M(this, iterable);
  }

  public <T2 extends T> Ordering<Map.Entry<T2, ?>> onKeys() {
    return onResultOf(com.google.common.collect.n.e());
  }

  public <F> Ordering<F> onResultOf(MappingFunction<F, ? extends T> function) {
    return new FunctionOrdering<>(function, this);
  }

  public <S extends T> Ordering<S> nullsFirst() {
    // Identical references, two nulls included, compare as 0. Otherwise a null comes first, so
    // (null, x) gives -1 and (x, null) gives 1, and only two non-null values reach compare.
    return from((S left, S right) -> left == right ? 0 : left == null ? -1 : right == null ? 1 : compare(left, right));
  }


}
