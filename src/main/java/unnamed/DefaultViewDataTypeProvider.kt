/*
 * Provides an endless cold flow of rowing metrics that starts at the first enum value right away
 * and then steps to the next value every five seconds.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pelsanor.connect.rowingtogether.ui.RowingMetricProvider
import pelsanor.connect.rowingtogether.ui.RowingMetricProvider.RowingMetric

class DefaultViewDataTypeProvider : RowingMetricProvider {

    override fun getMetrics(): Flow<RowingMetric> =
        flow {
            // Cycles through all values, switching every 5 seconds.
            var i = 0
            emit(RowingMetric.values().get(i))
            while (true) {
                // The index wraps to zero at the end, so with three values it runs 0, 1, 2, 0, 1
                // and so on.
                i ++
                if (i >= RowingMetric.values().size) i = 0
                delay(5_000)
                emit(RowingMetric.values().get(i))
            }
        }
}
