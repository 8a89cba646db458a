/*
 * Flow operator that runs the transform for each upstream value and cancels the transform for the
 * previous value first, so only the newest value's transform keeps emitting. It is built on the
 * kotlinx.coroutines internal ChannelFlowOperator. create rebuilds it with a new context, capacity
 * or overflow policy when it is fused with other operators.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.assert
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.flow.internal.flowScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class TransformLatestFlow<T, R>(
    private val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, R>(flow, context, capacity, onBufferOverflow) {
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<R> =
        TransformLatestFlow(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        assert { collector is SendingCollector }
        // flowScope holds the launched transforms as children, so collection completes only after
        // the last one finishes.
        flowScope {
            var previousFlow: Job? = null
            flow.collect { value ->
                // A new value cancels the transform still running for the previous one
                previousFlow?.apply {
                    cancel(ChildCancelledException())
                    // join waits until the cancelled transform has fully stopped, so its emissions
                    // cannot interleave with the next transform's.
                    join()
                }
                // UNDISPATCHED starts the transform right away in the current thread, up to its
                // first suspension, before the next upstream value is taken.
                previousFlow = launch(start = CoroutineStart.UNDISPATCHED) {
                    collector.transform(value)
                }
            }
        }
    }
}
