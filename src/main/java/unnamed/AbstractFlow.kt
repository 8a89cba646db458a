package unnamed

import kotlin.coroutines.coroutineContext

internal abstract class AbstractFlow<T> : Flow<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            d(safeCollector)
        } finally {
            // Runs in finally, so the release happens even when d throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Emits the values of this flow into the given, already wrapped collector.
     */
    public abstract suspend fun d(collector: FlowCollector<T>)
}
