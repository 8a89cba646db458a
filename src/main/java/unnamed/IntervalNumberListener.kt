/*
 * Sends the count of each non-null segment sample into a producer channel, blocking while it is
 * full.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class IntervalNumberListener(private val collector: ProducerScope<Int>) :
        WorkoutSession.WorkoutListener {
    override fun onSegmentStart(sample: RowerSample?) {
        sample?.let {
            collector.trySendBlocking(it.count)
        }
    }
}
