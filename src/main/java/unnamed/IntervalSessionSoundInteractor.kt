package unnamed

import android.content.Context
import io.reactivex.rxkotlin.withLatestFrom
import kotlinx.coroutines.rx2.asFlow

/**
 * Plays the part sounds of an interval session: at each new interval, the sound of its kind (time,
 * distance, rest or off the erg), as [CoachSessionSoundInteractor] does for coached sessions.
 */
class IntervalSessionSoundInteractor(
    private val context: Context,
    private val userId: UserId?,
    private val listener: ErgWorkoutSession
) {

    /**
     * Runs until the calling coroutine is cancelled. The interval current when it starts gets no
     * sound; a repeated interval number plays none either.
     */
    suspend fun start() {
        listener.strokeCount
            .distinctUntilChanged()
            .withLatestFrom(listener.workRate)
            .map { (_, currentInterval) -> currentInterval }
            .skip(1)
            .asFlow()
            .collect { currentInterval ->
                SoundPlayer.getInstance(context, userId).run {
                    when (currentInterval) {
                        is CurrentInterval.TimeInterval -> playTimePart()
                        is CurrentInterval.DistanceInterval -> playDistancePart()
                        is CurrentInterval.RestInterval -> playRestPart()
                        is CurrentInterval.OffErgInterval -> playOffErgPart()
                    }
                }
            }
    }
}
