package unnamed

/**
 * A null value is used for an empty accumulator.
 * A single Object is used for a single item accumulator.
 * An ArrayList is created when more than one item is accumulated.
 */
@PublishedApi
internal object ListAccumulator {
    private fun <E : Any> identity(acc: Any?): E? {
        return if (acc == null) null
        else acc as E?
    }

    fun <E : Any> emptyList(): E? = identity(null)

    /**
     * Returns the new accumulator: null takes the item itself, one item becomes an ArrayList, and
     * an ArrayList grows in place.
     */
    fun <E : Any> add(acc: Any?, o: Any?): Any? {
        // A list item would be taken for the multi-item form, so it is rejected when DebugFlags is
        // enabled.
        if (DebugFlags.isEnabled() && o is List<*>) {
            throw AssertionError()
        }
        return if (acc is ArrayList<*>) {
            (acc as ArrayList<Any?>).add(o)
            identity(acc)
        } else if (acc == null) {
            identity(o)
        } else {
            val list = ArrayList<Any?>(4)
            list.add(acc)
            list.add(o)
            identity(list)
        }
    }
}
