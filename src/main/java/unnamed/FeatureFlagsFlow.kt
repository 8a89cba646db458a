package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the current feature flags each time the upstream emits.
 */
class FeatureFlagsFlow(private val upstream: Flow<Long>) : Flow<List<FeatureFlagsEditor.Flag>> {
    /**
     * Every collect starts its own upstream collection, so each collector rereads the flags on
     * every emission.
     */
    override suspend fun collect(collector: FlowCollector<List<FeatureFlagsEditor.Flag>>) {
        upstream.collect(FeatureFlagsMapper(collector))
    }
}
