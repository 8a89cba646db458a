/*
 * Declares a generic pair type with no fields or methods.
 */
package unnamed;

public final class KeyValuePair<K, V> {
}
