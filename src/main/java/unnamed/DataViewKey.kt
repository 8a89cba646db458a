/*
 * Wraps a string as a key whose equality and hash code depend only on that string, so keys built
 * from equal strings match.
 */
package unnamed

class DataViewKey(val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DataViewKey

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
