/*
 * Mutable collection view over a MapBuilder's values. Size, lookups, iteration, removal and clear
 * all act directly on the backing map, so a change made through either one shows in the other.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapValuesView<V> extends AbstractMutableCollection<V> {
	public final MapBuilder<?, V> backingMap;

	public MapValuesView(MapBuilder<?, V> backing) {
		super();
		this.backingMap = backing;
	}

	@Override
	public boolean add(V element) {
		// Adding is refused because a value cannot enter a map without a key; addAll refuses for
		// the same reason.
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean addAll(Collection<? extends V> elements) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void clear() {
		// Clearing the values removes every entry, keys included.
		this.backingMap.clear();
	}

	@Override
	public boolean contains(Object element) {
		return this.backingMap.containsValue(element);
	}

	@Override
	public int getSize() {
		return this.backingMap.size();
	}

	@Override
	public boolean isEmpty() {
		return this.backingMap.isEmpty();
	}

	@Override
	public Iterator<V> iterator() {
		return this.backingMap.L();
	}

	@Override
	public boolean remove(Object element) {
		return this.backingMap.K((V) element);
	}

	@Override
	public boolean removeAll(Collection<? extends Object> elements) {
		// The backing map's j runs before the inherited bulk removal; retainAll does the same.
		this.backingMap.j();
		return super.removeAll(elements);
	}

	@Override
	public boolean retainAll(Collection<? extends Object> elements) {
		this.backingMap.j();
		return super.retainAll(elements);
	}
}
