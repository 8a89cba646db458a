/*
 * Completion and start operators for flows, plus a helper that runs a completion action so that
 * any failure it throws carries the upstream failure as suppressed.
 */
package unnamed

private val FlowCollector<*>.exceptionTransparencyIsViolated: Boolean
    get() = this is ThrowingCollector<*>

private fun FlowCollector<*>.throwIfExceptionTransparencyIsViolated() {
    if (exceptionTransparencyIsViolated) throw ((this as ThrowingCollector<Any?>).e)
}

internal suspend fun <T> FlowCollector<T>.invokeSafely(
    action: FlowTransform<T>,
    exception: Throwable? = null
) {
    try {
        action(exception)
    } catch (e: Throwable) {
        // Skips suppression when the action rethrows the same exception, since a throwable cannot
        // suppress itself.
        if (exception != null && exception !== e) e.addSuppressedThrowable(exception)
        throw e
    }
}

fun <T> Flow<T>.onCompletion(
    action: FlowTransform<T>
): Flow<T> = OnCompletionFlow(this, action)

fun <T> Flow<T>.onStart(
    action: suspend FlowCollector<T>.() -> Unit
): Flow<T> = OnStartFlow(action, this)
