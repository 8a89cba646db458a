/*
 * Mixes kotlinx.coroutines' Delay into ImmediateDispatcher; invokeOnTimeout passes its arguments
 * unchanged to the inherited implementation.
 */
package unnamed

import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * Delay is an internal coroutines API, so implementing it needs this opt-in.
 */
@OptIn(InternalCoroutinesApi::class)
abstract class DelayedDispatcher : ImmediateDispatcher(), Delay {
    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ): DisposableHandle {
        return super.invokeOnTimeout(timeMillis, block, context)
    }
}
