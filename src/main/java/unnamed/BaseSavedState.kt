/*
 * Keeps all values in one map, insertion-ordered by default; every setter writes to it, so a
 * repeated key keeps its last value, and a null is stored rather than removing the key.
 */
package unnamed

class BaseSavedState(
    private val map: MutableMap<String, Any?> = linkedMapOf(),
) : PropertyBag {
    override fun setString(key: String, value: String?) {
        map[key] = value
    }

    override fun setNumber(key: String, number: Number?) {
        map[key] = number
    }

    override fun setChild(key: String, child: PropertyBag?) {
        map[key] = child
    }

    override fun setValue(key: String, value: Any?) {
        map[key] = value
    }

    override fun get(key: String): Any? {
        return map[key]
    }

    override fun entries(): Set<Map.Entry<String, Any?>> {
        return map.entries
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never compares equal to this one.
        if (javaClass != other?.javaClass) return false

        other as BaseSavedState

        return map == other.map
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun toString() = map.toString()
}
