package unnamed

/**
 * A flow that emits a value only if its key is not equivalent to the key of the previously emitted value.
 */
class DistinctFlow<T>(
    private val upstream: Flow<T>,
    private val keySelector: (T) -> Any?,
    private val areEquivalent: (Any?, Any?) -> Boolean
) : Flow<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        // A sentinel compared by identity, so a null first key still counts as the first value.
        var previousKey: Any? = UNINITIALIZED
        upstream.collect { value ->
            val key = keySelector(value)
            if (previousKey === UNINITIALIZED || !areEquivalent(previousKey, key)) {
                // Only emitted keys are stored, so each value is compared with the last emitted
                // key.
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
