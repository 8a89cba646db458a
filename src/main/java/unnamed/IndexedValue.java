/*
 * Immutable pair of an int index and a value, with equality, hashing and text built from both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value paired with its index.
 */
public final class IndexedValue<T> {
  public final int index;

  public final T value;

  public IndexedValue(int index, T value) {
    this.index = index;
    this.value = value;
  }

  public final int getIndex() {
    return this.index;
  }

  public final T getValue() {
    return this.value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof IndexedValue))
      return false;
    IndexedValue that = (IndexedValue) o;
    if (index != that.index)
      return false;
    // areEqual compares null-safely, so two null values count as equal.
    if (!Intrinsics.areEqual(value, that.value))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null value counts as 0, so index 2 with a null value hashes to 62.
    return ((index * 31) + (value != null ? value.hashCode() : 0));
  }

  @Override
  public String toString() {
    return "IndexedValue(index=" + index + ", value=" + value + ")";
  }
}
