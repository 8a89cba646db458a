/*
 * Provides a producer builder that creates a channel from a capacity and overflow policy, wraps it
 * in a ProducerCoroutine, runs the block in it and returns that coroutine as the EventChannel.
 * awaitClose lets the block suspend until the channel closes.
 */
package unnamed

import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

suspend fun ProducerScope<*>.awaitClose(onClose: () -> Unit = {}) {
    // The current Job must be the producer scope itself, so a call from a child coroutine throws
    // IllegalStateException.
    if (coroutineContext[Job] !== this) error("awaitClose() can only be invoked from the producer context")
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        // Runs whether the wait ended because the channel closed or because the producer was
        // cancelled.
        onClose()
    }
}

fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: CompletionHandler? = null,
    block: suspend ProducerScope<E>.() -> Unit
): EventChannel<E> {
    val channel = createChannel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    // Registered before start, so the handler is in place even if the block finishes immediately.
    if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
    coroutine.start(start, coroutine, block)
    return coroutine
}
