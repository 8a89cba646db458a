/*
 * Merges several flows into snapshots of their newest values: one coroutine per flow sends
 * index-tagged values into a channel sized to the flow count, and the loop keeps the latest value
 * per index. After every flow has emitted at least once, each drained batch ends in one transform
 * call. With no flows it returns at once.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import java.util.concurrent.atomic.AtomicInteger

@Suppress("UNCHECKED_CAST")
internal suspend fun <T, R> combineInternal(
    collector: FlowCollector<R>,
    flows: Array<Flow<T>>,
    nulls: () -> Array<T?>?,
    transform: suspend (FlowCollector<R>, Array<T?>) -> Unit
): Unit = coroutineScope {
    val size = flows.size
    if (size == 0) return@coroutineScope

    val latest = Array<Any?>(size) { UNINITIALIZED }
    val channel = Channel<IndexedValue<Any?>>(size)
    val remaining = AtomicInteger(size)
    for (i in 0 until size) {
        launch {
            try {
                flows[i].collect {
                    channel.send(IndexedValue(i, it))
                    yield()
                }
            } finally {
                // Runs on completion or failure, and only the last collector to end closes the
                // channel; receiveCatching then gives null and the loop ends.
                if (remaining.decrementAndGet() == 0) {
                    channel.close()
                }
            }
        }
    }

    val received = ByteArray(size)
    // Each round gets a new epoch; a second update of the same index within a round ends the batch
    var epoch: Byte = 0
    var missing = size
    while (true) {
        ++epoch
        val (i, e) = channel.receiveCatching().getOrNull() ?: break
        // missing counts indexes still holding UNINITIALIZED; e.g. with two flows it goes 2, 1, 0,
        // and transform runs only once it reaches 0.
        if (latest[i] === UNINITIALIZED) missing--
        latest[i] = e
        if (received[i] != epoch) {
            received[i] = epoch
            while (true) {
                val element = channel.tryReceive().getOrNull() ?: break
                val (i, e) = element
                if (latest[i] === UNINITIALIZED) missing--
                latest[i] = e
                if (received[i] == epoch) break
                received[i] = epoch
            }
        }
        if (missing == 0) {
            // A null from nulls passes latest itself, which later rounds overwrite; otherwise the
            // values are copied into the returned array first.
            val x = nulls.invoke()
            if (x == null) {
                transform(collector, latest as Array<T?>)
            } else {
                (latest as Array<T?>).copyInto(x)
                transform(collector, x)
            }
        }
    }
}
