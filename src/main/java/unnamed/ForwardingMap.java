/*
 * A Map that forwards each operation to the map returned by delegate(), so a subclass supplies
 * delegate() and overrides only the operations it changes. The standard* methods offer
 * containsValue, equals and hashCode that go through this map itself rather than the delegate, so
 * they include any subclass overrides. None of them is wired in by default; a subclass calls them
 * from its own overrides.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ForwardingMap<K, V> extends ValueWrapper implements Map<K, V> {

  /**
   * Called afresh for every forwarded operation, so the returned map decides each result.
   */
  public abstract Map<K, V> delegate();

  @Override
  public void clear() {
    delegate().clear();
  }

  @Override
  public boolean containsKey(Object key) {
    return delegate().containsKey(key);
  }

  public boolean standardContainsValue(Object value) {
    // Passes this rather than delegate(), so overridden methods of the subclass take part.
    return com.google.common.collect.n.c(this, value);
  }

  @Override
  public Set<Entry<K, V>> entrySet() {
    return delegate().entrySet();
  }

  public boolean standardEquals(Object object) {
    // Also passes this, so equality is judged against this map's own views and not the delegate's.
    return com.google.common.collect.n.b(this, object);
  }

  @Override
  public V get(Object key) {
    return delegate().get(key);
  }

  public int standardHashCode() {
    // Built from entrySet(), which itself forwards to the delegate unless a subclass overrides it.
    return com.google.common.collect.r.d(entrySet());
  }

  @Override
  public boolean isEmpty() {
    return delegate().isEmpty();
  }

  @Override
  public Set<K> keySet() {
    return delegate().keySet();
  }

  @Override
  public V put(K key, V value) {
    return delegate().put(key, value);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> map) {
    delegate().putAll(map);
  }

  @Override
  public V remove(Object object) {
    return delegate().remove(object);
  }

  @Override
  public int size() {
    return delegate().size();
  }

  @Override
  public Collection<V> values() {
    return delegate().values();
  }
}
