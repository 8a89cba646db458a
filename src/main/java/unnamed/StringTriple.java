/*
 * Value type of three strings compared field by field, with nulls allowed in equals; the getClass
 * check accepts only exact StringTriple instances.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringTriple {
  public final String first;
  public final String second;
  public final String third;

  public StringTriple(String first, String second, String third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || StringTriple.class != o.getClass()) {
      return false;
    }

    StringTriple that = (StringTriple) o;

    if (!Intrinsics.areEqual(first, that.first)) {
      return false;
    }
    if (!Intrinsics.areEqual(second, that.second)) {
      return false;
    }
    return Intrinsics.areEqual(third, that.third);
  }

  @Override
  public int hashCode() {
    int result = first.hashCode();
    // Folds with 31: for ("a", "b", null) the result is (97 × 31 + 98) × 31 + 0 = 96255.
    result = 31 * result + (second != null ? second.hashCode() : 0);
    result = 31 * result + (third != null ? third.hashCode() : 0);
    return result;
  }
}
