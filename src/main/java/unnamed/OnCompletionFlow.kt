package unnamed

import kotlin.coroutines.coroutineContext

internal class OnCompletionFlow<T>(
    private val upstream: Flow<T>,
    private val action: FlowTransform<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            // Collects into the caller's collector directly, not through SafeCollector.
            upstream.collect(collector)
        } catch (e: Throwable) {
            // The action sees the failure but may not emit into the failed collector
            ThrowingCollector<T>(e).invokeSafely(action, e)
            throw e
        }
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // Runs only after normal completion, with a null cause, and may emit.
            safeCollector.action(null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
