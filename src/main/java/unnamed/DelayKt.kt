package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until cancelled, because the empty block never resumes the continuation.
 */
suspend fun awaitCancellation(): Nothing = suspendCancellableCoroutine { }

/**
 * Delays coroutine for a given time without blocking a thread and resumes it after a specified time.
 * This suspending function is cancellable.
 *
 * Scheduling is done by the [ContinuationInterceptor] of the current context when it is a
 * [SchedulingDelay], otherwise by the default delay.
 *
 * @param timeMillis time in milliseconds.
 */
suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        if (timeMillis < Long.MAX_VALUE)
            cont.context.delayOf.scheduleResumeAfterDelay(timeMillis, cont)
    }
}

val CoroutineContext.delayOf: SchedulingDelay
    get() = get(ContinuationInterceptor) as? SchedulingDelay ?: defaultDelay
