/*
 * Emits each value received from a channel into a flow collector. It finishes normally when the
 * channel closes and rethrows the close cause if there is one. The channel is then cancelled,
 * whether the loop ended normally or with an error.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ensureActive

/**
 * Shorthand for
 * while(true) {
 *   emit(channel.receive())
 * }
 * Special behaviour: if the channel is closed, the flow is also closed
 */
internal suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>) {
    return emitAllImpl(channel, consume = true)
}

private suspend fun <T> FlowCollector<T>.emitAllImpl(channel: ReceiveChannel<T>, consume: Boolean) {
    // Fails before receiving anything if the collecting coroutine is already cancelled.
    ensureActive()
    var exception: Throwable? = null
    try {
        while (true) {
            // receiveCatching separates a plain close, which ends the loop, from a close with a
            // cause, which is rethrown.
            val result = channel.receiveCatching()
            if (result.isClosed) {
                val cause = result.exceptionOrNull()
                if (cause != null) throw cause
                break
            }
            emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        exception = e
        throw e
    } finally {
        // The recorded exception, or null, becomes the cancel cause, so the producer sees the
        // channel as consumed.
        if (consume) channel.cancelConsumed(exception)
    }
}
