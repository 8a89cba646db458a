/*
 * An iterable run of Long values that starts at a given value and moves by a fixed step, with its
 * last element worked out up front from the end bound.
 */
package unnamed

/**
 * A progression of values of type `Long`.
 */
open class LongProgression(
    start: Long,
    endInclusive: Long,
    step: Long
) : Iterable<Long> {

    /**
     * A zero step would never advance.
     */
    init {
        if (step == 0L) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Long.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }

    val first: Long = start

    val last: Long = getProgressionLastElement(start, endInclusive, step)

    val step: Long = step

    override fun iterator(): LongIterator = LongProgressionIterator(first, last, step)

    companion object
}
