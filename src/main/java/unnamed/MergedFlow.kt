/*
 * Merges several flows into one by collecting each of them concurrently and sending every value
 * into a shared channel, built on kotlinx.coroutines' internal ChannelFlow. collectTo launches one
 * child coroutine per source in the producer scope, so values interleave in the order they arrive,
 * and the merged flow completes only after every source finishes. Buffer settings applied by
 * operators such as buffer or flowOn come back through create, which returns a new MergedFlow over
 * the same sources.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.flow.internal.flowProduce
import kotlinx.coroutines.launch

class MergedFlow<T>(
    private val flows: Iterable<Flow<T>>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: ProducerScope<T>) {
        // All sources share this one collector; it sends into the channel, so under SUSPEND a full
        // buffer suspends whichever source is sending.
        val collector = SendingCollector(scope)

        for (flow in flows)
            scope.launch {
                flow.collect(collector)
            }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> {
        return MergedFlow(flows, context, capacity, onBufferOverflow)
    }
    /**
     * Starts the producer with this flow's context and capacity, running collectTo inside it.
     */
    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> =
        scope.flowProduce(context, capacity, collectToFun)

}
