/*
 * Forwards each value to the downstream collector and runs subscription blocks down a chain of
 * these collectors, outermost first.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class SubscribedFlowCollector<T> : FlowCollector2<T> {
    /**
     * Both lateinit fields must be set before emit or onSubscription is called.
     */
    lateinit var downstream: FlowCollector2<T>
    internal lateinit var block: suspend FlowCollector2<in T>.() -> Unit

    override suspend fun emit(value: T) {
        downstream.emit(value)
    }

    // Runs the subscription action, then the one of a nested subscribed collector.
    suspend fun onSubscription() {
        val collector = ContextCollector(downstream, coroutineContext)
        try {
            block(collector)
        } finally {
            // Runs even if the block throws, but then the nested collector's block is skipped.
            collector.releaseIntercepted()
        }

        (downstream as? SubscribedFlowCollector)?.onSubscription()
    }
}
