/*
 * Mutable pair with public fields. Equality checks both parts with ObjectsCompat.a, and the hash
 * XORs the two part hashes, counting null as 0.
 */
package unnamed;

public class Pair3<F, S> {
  public F first;
  public S second;

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Pair3)) {
      return false;
    }
    Pair3 other = (Pair3) o;
    return ObjectsCompat.a(other.first, first) &&
            ObjectsCompat.a(other.second, second);
  }

  @Override
  public int hashCode() {
    // Because XOR is symmetric, (a, b) and (b, a) get the same hash.
    return (first == null ? 0 : first.hashCode()) ^
            (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
