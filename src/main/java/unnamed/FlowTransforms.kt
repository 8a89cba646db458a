/*
 * Builds cold Flow wrappers by hand: each returned flow collects its upstream only when it is
 * collected itself, and it forwards values to the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object FlowTransforms {
    fun <T> filterNotNull(upstream: Flow<T?>): Flow<T> =
        object : Flow<T> {
            override suspend fun collect(collector: FlowCollector<T>) {
                upstream.collect { value ->
                    if (value != null) {
                        collector.emit(value)
                    }
                }
            }
        }

    fun <T> onEach(
        upstream: Flow<T>,
        action: suspend (T) -> Unit,
    ): Flow<T> =
        object : Flow<T> {
            override suspend fun collect(collector: FlowCollector<T>) {
                upstream.collect { value ->
                    action(value)
                    collector.emit(value)
                }
            }
        }
}
