/*
 * Stores up to ten ints by slot, with a bit mask that records which slots were written so the
 * getters can fall back to defaults.
 */
package unnamed

// Allow to set 10 values only, based on position
class IndexedIntSet {
    private val values = IntArray(10)
    /**
     * Bit i is set once slot i is written, and size counts these bits, so rewriting a slot never
     * grows it.
     */
    private var mask: Int = 0

    /**
     * Reads the slot without checking the mask, so an unset slot yields 0.
     */
    operator fun get(index: Int): Int {
        return values[index]
    }

    val second: Int
        get() {
            return if ((mask and 0x02) != 0) {
                values[0x01]
            } else -1
        }

    val eighth: Int
        get() {
            return if ((mask and 0x80) != 0) {
                values[0x07]
            } else 0xFFFF
        }

    val fifth: Int
        get() {
            return if ((mask and 0x10) != 0) {
                values[0x04]
            } else Int.MAX_VALUE
        }

    /**
     * Returns slot 5 when it is set, otherwise the argument itself as the fallback.
     */
    fun sixthOrDefault(index: Int): Int {
        return if ((mask and 0x20) != 0) {
            values[0x05]
        } else index
    }

    fun has (index: Int): Boolean {
        return mask and (1 shl index) != 0
    }

    fun putAll(other: IndexedIntSet) {
        repeat(10) {
            if (other.has(it)) {
                set(it, other.get(it))
            }
        }
    }

    operator fun set(index: Int, value: Int): IndexedIntSet {
        // Indices outside 0..9 are ignored and leave both mask and values untouched.
        if (index < 0 || index >= values.size) {
            return this
        }
        mask = mask or (1 shl index)
        values[index] = value

        return this
    }

    val size: Int
        get() {
            return Integer.bitCount(mask)
        }

    companion object
}
