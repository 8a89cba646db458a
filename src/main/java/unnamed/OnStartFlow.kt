/*
 * Runs the start action through a SafeCollector wrapping the collector and always releases it,
 * then collects upstream directly; if the action throws, upstream is never collected.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class OnStartFlow<T>(
    private val action: suspend FlowCollector<T>.() -> Unit,
    private val upstream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.action()
        } finally {
            safeCollector.releaseIntercepted()
        }
        upstream.collect(collector)
    }
}
