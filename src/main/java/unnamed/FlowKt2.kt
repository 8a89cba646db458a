/*
 * Coroutine Flow helpers that run a flow to completion and discard its values, either in the
 * calling coroutine or in a job launched in a scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

internal suspend fun Flow<*>.awaitCompletion() {
    collect(NoOpCollector)
}

public suspend fun <T> Flow<T>.transformAndCollect(
    transform: suspend (value: T) -> Unit
) {
    // mapLatest cancels a still-running transform when a newer value arrives, and buffer(0) makes
    // the hand-off a rendezvous so values do not queue.
    mapLatest(transform).buffer(0).awaitCompletion()
}

/**
 * Emits all values of [flow] into [collector], suspending until the upstream finishes
 */
internal suspend fun <T> collectInto(collector: FlowCollector<T>, flow: Flow<T>) {
    collector.ensureActive()
    flow.collect(collector)
}

fun <T> Flow<T>.launchIn(scope: CoroutineScope): Job = scope.launch {
    awaitCompletion()
}
