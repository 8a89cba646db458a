/*
 * A flow that re-collects the Pace source for each collector and wraps every value in Some.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import arrow.core.Option

internal class MappedStateFlow(
    private val source: Flow<Pace>,
) : Flow<Option<Pace>> {

    override suspend fun collect(collector: FlowCollector<Option<Pace>>) {
        source.collect(MappedStateCollector(collector))
    }
}
