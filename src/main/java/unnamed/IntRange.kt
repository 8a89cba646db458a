/*
 * Closed integer range with step 1 that reads its bounds from the progression's first and last.
 */
package unnamed

class IntRange(
    start: kotlin.Int,
    endInclusive: kotlin.Int
) : IntProgression(start, endInclusive, 1), ClosedRange<kotlin.Int> {

    override val start: kotlin.Int get() = first
    override val endInclusive: kotlin.Int get() = last

    override fun isEmpty(): kotlin.Boolean = first > last

    override fun toString(): kotlin.String = "$first..$last"
    override fun equals(other: Any?): kotlin.Boolean {
        // Any two ranges with first > last count as equal, so 5..2 equals EMPTY.
        return other is IntRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)
    }

    override fun hashCode(): kotlin.Int {
        // Returns one shared hash for every empty range so that it matches equals.
        if (isEmpty()) return -1
        return 31 * first + last
    }

    companion object {
        val EMPTY = IntRange(1, 0)
    }
}
