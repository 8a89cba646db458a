package unnamed

/**
 * One data type a data field can show (its key and label) together with the stream of values
 * it shows.
 */
data class MetricValue(val type: ValueFormatter2, val value: ViewData) {
    /** The data type of this value; the list of a session's data types is built from it. */
    val formatter: ValueFormatter2 get() = type
}
