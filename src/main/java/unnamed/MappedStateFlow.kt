package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedStateFlow(
    private val source: Flow<Speed>,
) : Flow<Option<Speed>> {

    override suspend fun collect(collector: FlowCollector<Option<Speed>>) {
        // Each speed is passed on wrapped in some(); none is never emitted.
        source.collect(MappedStateCollector(collector))
    }
}
