/*
 * Orders Comparable values by their own compareTo, exposed as a Serializable singleton.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends Ordering<Comparable<?>> implements Serializable {
  public static final NaturalOrdering INSTANCE = new NaturalOrdering();

  @Override
  public int compare(Comparable<?> left, Comparable<?> right) {
    // Nulls on either side are rejected before comparing.
    Preconditions.checkNotNull(left);
    Preconditions.checkNotNull(right);
    // Raw cast: both sides are only known to be Comparable.
    return ((Comparable) left).compareTo(right);
  }

  /**
   * f returns sc5.v, unchecked-cast to the requested element type.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <S extends Comparable<?>> Ordering<S> f() {
    return (Ordering<S>) (Ordering) sc5.v;
  }

  @Override
  public String toString() {
    return "Ordering.natural()";
  }
}
