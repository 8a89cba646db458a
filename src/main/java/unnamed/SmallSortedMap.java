/*
 * Sorted map that keeps its smallest keys, up to maxSize, in an ArrayList of SmallSortedMapEntry
 * found by binary search, and every larger key in a TreeMap overflow. Both start as shared empty
 * collections and are swapped for real ones on first write. putEntry and removeArrayEntry keep the
 * array full whenever overflow has entries, with every array key below every overflow key. put,
 * remove, clear and entry setValue call checkMutable, so after makeImmutable they throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap {
	public final int maxSize;
	public List<SmallSortedMapEntry> list;
	public Map<K, V> overflow;
	/**
	 * Reverse-order view of the overflow TreeMap, always replaced together with overflow.
	 */
	public Map<K, V> descendingOverflow;
	public volatile MapEntrySet lazyEntrySet;
	public volatile RepeatedFieldIterable entrySetCache;
	public boolean isImmutable;

	public SmallSortedMap(int arraySize) {
		this.maxSize = arraySize;
		this.list = Collections.emptyList();
		this.overflow = Collections.emptyMap();
		this.descendingOverflow = Collections.emptyMap();
	}

	public static Object removeFromArray(SmallSortedMap map, int i) {
		return map.removeArrayEntry(i);
	}

	public static void ensureMutable(SmallSortedMap map) {
		map.checkMutable();
	}

	public static <FieldDescriptorType extends FieldDescriptorLike<FieldDescriptorType>> SmallSortedMap<FieldDescriptorType, Object> newFieldMap(int i) {
		return new SmallSortedMapImpl(i);
	}

	public static List getArrayList(SmallSortedMap map) {
		return map.list;
	}

	public static Map getOverflow(SmallSortedMap map) {
		return map.overflow;
	}

	public static Map getDescendingOverflow(SmallSortedMap map) {
		return map.descendingOverflow;
	}

	public final boolean isImmutable() {
		return isImmutable;
	}

	// Returns the index of the key in the array, or -(insertion point + 1) if absent.
	public final int binarySearchInArray(K key) {
		// Tries the last key first, so adding keys in ascending order costs one compare. With keys
		// 2, 5, 9, key 12 returns -4 (insert at 3) and key 4 returns -2 (insert at 1).
		int size = list.size() - 1;
		if (size >= 0) {
			int compareTo = key.compareTo((K) list.get(size).getKey());
			if (compareTo > 0) {
				return -(size + 2);
			}
			if (compareTo == 0) {
				return size;
			}
		}
		int i = 0;
		while (i <= size) {
			int i2 = (i + size) / 2;
			int compareTo2 = key.compareTo((K) list.get(i2).getKey());
			if (compareTo2 < 0) {
				size = i2 - 1;
			} else if (compareTo2 > 0) {
				i = i2 + 1;
			} else {
				return i2;
			}
		}
		return -(i + 1);
	}

	public final V putEntry(K key, V value) {
		checkMutable();
		int binarySearchInArray = binarySearchInArray(key);
		if (binarySearchInArray >= 0) {
			return (V) list.get(binarySearchInArray).setValue(value);
		}
		checkMutable();
		// Swaps the shared empty placeholder for a real list sized to maxSize on first insert.
		if (list.isEmpty() && !(list instanceof ArrayList)) {
			list = new ArrayList(maxSize);
		}
		int i = -(binarySearchInArray + 1);
		// An insertion point at or past maxSize means the key is larger than every array key, so
		// it belongs in overflow.
		if (i >= maxSize) {
			return (V) getSortedOverflow().put(key, value);
		}
		// A full array gives up its largest entry to overflow. For example, with maxSize 2 holding
		// 1 and 3, putting 2 moves 3 out and leaves 1, 2.
		if (list.size() == maxSize) {
			SmallSortedMapEntry remove = list.remove(maxSize - 1);
			getSortedOverflow().put((K) remove.getKey(), (V) remove.getValue());
		}
		list.add(i, new SmallSortedMapEntry(this, key, value));
		return null;
	}

	@Override
	public void clear() {
		checkMutable();
		// Skips empty collections, which include the initial shared placeholders.
		if (!list.isEmpty()) {
			list.clear();
		}
		if (!overflow.isEmpty()) {
			overflow.clear();
		}
	}

	@Override
	public boolean containsKey(Object obj) {
		return binarySearchInArray((K) obj) >= 0 || overflow.containsKey(obj);
	}

	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		if (lazyEntrySet == null) {
			lazyEntrySet = new MapEntrySet(this, null);
		}
		return lazyEntrySet;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SmallSortedMap)) {
			return super.equals(obj);
		}
		SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
		int size = size();
		if (size != smallSortedMap.size()) {
			return false;
		}
		int arraySize = getArraySize();
		if (arraySize != smallSortedMap.getArraySize()) {
			// With different array sizes a positional comparison cannot match, so whole entry sets
			// are compared. Otherwise array entries are compared pairwise, then the overflows.
			return entrySet().equals(smallSortedMap.entrySet());
		}
		for (int i = 0; i < arraySize; i++) {
			if (!getArrayEntryAt(i).equals(smallSortedMap.getArrayEntryAt(i))) {
				return false;
			}
		}
		if (arraySize != size) {
			return overflow.equals(smallSortedMap.overflow);
		}
		return true;
	}

	public final Map.Entry<K, V> getArrayEntryAt(int i) {
		return list.get(i);
	}

	@Override
	public V get(Object obj) {
		// A key that is not Comparable throws ClassCastException here.
		Comparable comparable = (Comparable) obj;
		int binarySearchInArray = binarySearchInArray((K) comparable);
		if (binarySearchInArray >= 0) {
			return (V) list.get(binarySearchInArray).getValue();
		}
		return overflow.get(comparable);
	}

	// Removes an array entry and refills the array from the smallest overflow entry.
	public final V removeArrayEntry(int i) {
		checkMutable();
		Object value = list.remove(i).getValue();
		if (!overflow.isEmpty()) {
			Iterator<Map.Entry<K, V>> it = getSortedOverflow().entrySet().iterator();
			// The smallest overflow entry exceeds every array key, so appending it keeps the array
			// sorted and full.
			list.add(new SmallSortedMapEntry(this, it.next()));
			it.remove();
		}
		return (V) value;
	}

	@Override
	public int hashCode() {
		int size = getArraySize();
		int i = 0;
		for (int i2 = 0; i2 < size; i2++) {
			i += list.get(i2).hashCode();
		}
		if (overflow.size() > 0) {
			// Array entry hashes plus the overflow's hash give the same value as Map.hashCode over
			// all entries.
			return i + overflow.hashCode();
		}
		return i;
	}

	public final int getArraySize() {
		return list.size();
	}

	public final Iterable<Map.Entry<K, V>> getIterable() {
		return overflow.isEmpty() ? EmptyIterables.emptyIterable() : overflow.entrySet();
	}

	public final Set<Map.Entry<K, V>> getEntrySet() {
		if (entrySetCache == null) {
			entrySetCache = new RepeatedFieldIterable(this, null);
		}
		return entrySetCache;
	}

	public final void checkMutable() {
		if (isImmutable) {
			throw new UnsupportedOperationException();
		}
	}

	@Override
	public Object put(Object obj, Object obj2) {
		return putEntry((K) (Comparable) obj, (V) obj2);
	}

	public final SortedMap<K, V> getSortedOverflow() {
		checkMutable();
		// Lazily replaces the empty placeholder with a TreeMap and keeps descendingOverflow as its
		// reverse view. checkMutable runs first because callers write to the result.
		if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
			Map treeMap = new TreeMap();
			overflow = treeMap;
			descendingOverflow = ((TreeMap) treeMap).descendingMap();
		}
		return (SortedMap) overflow;
	}

	public void makeImmutable() {
		if (!isImmutable) {
			// Only the overflow maps are wrapped. The array stays as it is, guarded by
			// checkMutable.
			this.overflow = overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflow);
			this.descendingOverflow = descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(descendingOverflow);
			this.isImmutable = true;
		}
	}

	@Override
	public V remove(Object obj) {
		checkMutable();
		Comparable comparable = (Comparable) obj;
		int binarySearchInArray = binarySearchInArray((K) comparable);
		if (binarySearchInArray >= 0) {
			return (V) removeArrayEntry(binarySearchInArray);
		}
		if (overflow.isEmpty()) {
			return null;
		}
		return overflow.remove(comparable);
	}

	@Override
	public int size() {
		return list.size() + overflow.size();
	}

	/**
	 * The second argument is ignored.
	 */
	public SmallSortedMap(int i, SmallSortedMapImpl impl) {
		this(i);
	}
}
