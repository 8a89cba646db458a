/*
 * Generic key-value type with no fields or methods.
 */
package unnamed;

public final class MapHolder<K, V> {
}
