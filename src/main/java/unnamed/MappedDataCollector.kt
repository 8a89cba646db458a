/*
 * Wraps every HeartRate it receives in Some and forwards it to the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import arrow.core.Option
import arrow.core.some

internal class MappedDataCollector(
    private val collector: FlowCollector<Option<HeartRate>>,
) : FlowCollector<HeartRate> {

    override suspend fun emit(value: HeartRate) {
        collector.emit(value.some())
    }
}
