/*
 * Turns workout session segment starts into interval sounds. Two callback flows each register
 * their own listener with the session and cancel it when collection ends: one emits segment
 * counts, the other interval types. playIntervalSounds joins them, so that each change of count
 * takes the latest type and plays the matching part through the sound player.
 */
package unnamed

import android.content.Context
import io.reactivex.rxkotlin.withLatestFrom
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

class CoachSessionSoundInteractor(
        private val context: Context,
        private val soundPlayer: UserId?,
        private val sessionManager: WorkoutSession) {

    enum class IntervalType {
        Distance, OffErg, Time, Rest
    }

    /**
     * A new listener is registered for each collection, and awaitClose keeps the flow open until
     * the collector cancels, then removes that listener.
     */
    private val currentIntervalNumber: Flow<Int> =
            callbackFlow {
                val listener = sessionManager.addListener(IntervalNumberListener(this))
                awaitClose(IntervalNumberCancelAction(listener))
            }
    private val currentInterval: Flow<IntervalType> =
            callbackFlow {
                val listener = sessionManager.addListener(IntervalListener(this))
                awaitClose(IntervalCancelAction(listener))
            }

    /**
     * Plays the sound for the type of each new interval, except the one current when collection starts.
     */
    suspend fun playIntervalSounds() {
        currentIntervalNumber.asObservable()
                .distinctUntilChanged()
                .withLatestFrom(currentInterval.asObservable())
                .map { (_, currentInterval) -> currentInterval }
                .skip(1)
                .asFlow()
                .collect { intervalType ->
                    SoundPlayer.getInstance(context, soundPlayer).run {
                        when (intervalType) {
                            IntervalType.Time -> playTimePart()
                            IntervalType.Distance -> playDistancePart()
                            IntervalType.Rest -> playRestPart()
                            IntervalType.OffErg -> playOffErgPart()
                        }
                    }
                }
    }
}
