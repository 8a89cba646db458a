/*
 * Generic source of a V value, obtained through getCurrentTime.
 */
package unnamed;

public interface Supplier<V> {
  V getCurrentTime();
}
