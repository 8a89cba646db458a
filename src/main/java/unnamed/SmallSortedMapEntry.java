/*
 * Entry stored in SmallSortedMap's array. Its key is fixed, its value changes through setValue,
 * and it keeps its owner so each write first checks that the owner is still mutable. Entries order
 * by key, and equals and hashCode follow the Map.Entry rules, so they match other maps' entries.
 */
package unnamed;

import java.util.Map;

public final class SmallSortedMapEntry implements Comparable, Map.Entry {

	@Override
	public final Object getKey() {
		return key;
	}

	@Override
	public final Object getValue() {
		return value;
	}

	@Override
	public final int hashCode() {
		Comparable comparable = key;
		int iHashCode = comparable == null ? 0 : comparable.hashCode();
		Object obj = value;
		// XORs the key hash with the value hash, treating null as 0, as Map.Entry requires.
		return iHashCode ^ (obj != null ? obj.hashCode() : 0);
	}

	@Override
	public final Object setValue(Object obj) {
		SmallSortedMap.ensureMutable(owner);
		Object obj2 = value;
		this.value = obj;
		return obj2;
	}

	@Override
	public final String toString() {
		String strValueOf = String.valueOf(key);
		String strValueOf2 = String.valueOf(value);
		// Sized for the key, '=' and the value, so the builder never grows.
		StringBuilder sb = new StringBuilder(strValueOf.length() + 1 + strValueOf2.length());
		sb.append(strValueOf);
		sb.append("=");
		sb.append(strValueOf2);
		return sb.toString();
	}

	@Override
	public final int compareTo(Object obj) {
		SmallSortedMapEntry entry = (SmallSortedMapEntry) obj;
		// Both keys must be Comparable and of compatible types, else ClassCastException.
		return ((Comparable) getKey()).compareTo((Comparable) entry.getKey());
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj != this) {
			if (!(obj instanceof Map.Entry)) {
				return false;
			}
			Map.Entry entry = (Map.Entry) obj;
			if (!SmallSortedMapEntry.objectsEqual(this.key, entry.getKey()) || !SmallSortedMapEntry.objectsEqual(this.value, entry.getValue())) {
				return false;
			}
		}
		return true;
	}

	public final Comparable key;
	public Object value;
	public final SmallSortedMap owner;

	public SmallSortedMapEntry(SmallSortedMap smallSortedMap, Comparable comparable, Object obj) {
		this.owner = smallSortedMap;
		this.key = comparable;
		this.value = obj;
	}

	public SmallSortedMapEntry(SmallSortedMap smallSortedMap, Map.Entry entry) {
		// The copied entry's key must be Comparable, else this cast throws.
		this(smallSortedMap, (Comparable) entry.getKey(), entry.getValue());
	}

	public static boolean objectsEqual(Object obj, Object obj2) {
		return obj == null ? obj2 == null : obj.equals(obj2);
	}
}
