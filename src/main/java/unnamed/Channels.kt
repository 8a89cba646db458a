/*
 * Sends without suspending the caller: a trySend first, and if that fails, a blocking send inside
 * runBlocking that waits for room.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking

@OptIn(InternalCoroutinesApi::class)
inline fun <E> SendChannel<E>.trySendBlocking(element: E): ChannelResult<Unit> {
    // fast path
    trySend(element)
        .onSuccess { return ChannelResult.success(Unit) }
    // slow path
    return runBlocking {
        // Catches whatever send throws, so a closed channel returns closed with that cause instead
        // of throwing.
        val result = runCatching { send(element) }
        if (result.isSuccess) ChannelResult.success(Unit)
        else ChannelResult.closed(result.exceptionOrNull())
    }
}
