/*
 * Multimap subtype that declares no members of its own.
 */
package unnamed;

public interface MultiValueMap<K, V> extends Multimap<K, V> {
}
