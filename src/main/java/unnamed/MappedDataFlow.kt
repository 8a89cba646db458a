/*
 * A cold flow that, on each collect, runs the source and delivers its heart rates wrapped as Some.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import arrow.core.Option

internal class MappedDataFlow(
    private val source: Flow<HeartRate>,
) : Flow<Option<HeartRate>> {

    override suspend fun collect(collector: FlowCollector<Option<HeartRate>>) {
        source.collect(MappedDataCollector(collector))
    }
}
