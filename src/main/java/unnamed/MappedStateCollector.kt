/*
 * A generic collector that forwards each value as Some, never emitting None.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import arrow.core.Option
import arrow.core.some

internal class MappedStateCollector<T>(
    private val collector: FlowCollector<Option<T>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(value.some())
    }
}
