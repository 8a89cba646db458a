/*
 * Sends the interval type of each started segment into a producer channel.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class IntervalListener(private val collector: ProducerScope<CoachSessionSoundInteractor.IntervalType>) :
        WorkoutSession.WorkoutListener {
    override fun onSegmentStart(sample: RowerSample?) {
        sample?.let {
            // trySendBlocking blocks the session's callback thread while the channel is full. A
            // null sample sends nothing. For NoPartProgress the return leaves onSegmentStart, so
            // nothing is sent either.
            collector.trySendBlocking(
                    when (it) {
                        is ElapsedProgress -> CoachSessionSoundInteractor.IntervalType.Time
                        is DistanceProgress -> CoachSessionSoundInteractor.IntervalType.Distance
                        is RestProgress -> CoachSessionSoundInteractor.IntervalType.Rest
                        is OffErgProgress -> CoachSessionSoundInteractor.IntervalType.OffErg
                        is NoPartProgress -> return
                    }
            )
        }
    }
}
