/*
 * Forwards each emitted value to the wrapped collector inside a fixed coroutine context without
 * dispatching, reusing thread context elements computed once at construction for every emit.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

internal class UndispatchedFlowCollector<T>(
    collector: FlowCollector<T>,
    val context: CoroutineContext
) : FlowCollector<T> {
    val contextState: Any =
        threadContextElements(context)

    // Passes each value straight on to the downstream collector
    private val emitRef: suspend (T) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, contextState, emitRef)
    }
}
