/*
 * Map entry owned by a SortedFieldMap and ordered by key. Equality and hashing follow the
 * Map.Entry rules, so it matches any Map.Entry with an equal key and value. Writes through
 * setValue first pass the owner's mutability check.
 */
package unnamed;

import java.util.Map;

public final class SafeIterableEntry implements Map.Entry, Comparable {
  public final Comparable key;
  public final SortedFieldMap owner;
  public Object value;

  public SafeIterableEntry(SortedFieldMap owner, Comparable key, Object value) {
    this.owner = owner;
    this.key = key;
    this.value = value;
  }

  /**
   * Two nulls count as equal; a null against a non-null value does not.
   */
  public static final boolean equalsNullSafe(Object obj1, Object obj2) {
    boolean equals = true;
    if (obj1 == null) {
      if (obj2 != null) {
        equals = false;
      }
      return equals;
    }
    return obj1.equals(obj2);
  }

  @Override
  public final int compareTo(Object other) {
    // The other object must be a SafeIterableEntry and this key non-null, or the cast or compareTo
    // throws.
    SafeIterableEntry entry = (SafeIterableEntry) other;
    return key.compareTo(entry.key);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof Map.Entry)) {
      return false;
    } else {
      Map.Entry them = (Map.Entry) other;
      return equalsNullSafe(this.key, them.getKey())
          && equalsNullSafe(this.value, them.getValue());
    }
  }

  @Override
  public final Object getKey() {
    return this.key;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final int hashCode() {
    int keyHashCode = this.key == null ? 0 : this.key.hashCode();
    int valueHashCode = this.value == null ? 0 : this.value.hashCode();
    // XOR of the key and value hashes, using 0 for null, as Map.Entry requires so that equal
    // entries hash alike.
    return keyHashCode ^ valueHashCode;
  }

  public final Comparable getSortKey() {
    return this.key;
  }

  @Override
  public final Object setValue(Object newValue) {
    // The check runs before the old value is replaced, so if it throws, the entry is left
    // unchanged.
    SortedFieldMap.checkMutable(owner);
    Object oldValue = this.value;
    this.value = newValue;
    return oldValue;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.key);
    String valueOf2 = String.valueOf(this.value);
    // The builder is sized exactly for the key, the '=' and the value.
    StringBuilder sb = new StringBuilder(valueOf.length() + 1 + valueOf2.length());
    sb.append(valueOf).append("=").append(valueOf2);
    return sb.toString();
  }
}
