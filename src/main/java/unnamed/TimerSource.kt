package unnamed

import java.time.Duration
import pelsanor.connect.timerview.TimerViewContract
import io.reactivex.Observable

interface TimerSource {
    /**
     * Either a duration or a distance, so a when over TimerValue needs only these two branches.
     */
    sealed class TimerValue {
        data class DurationValue(val duration: Duration) : TimerValue()
        data class DistanceValue(val distance: Distance) : TimerValue()
    }

    fun getElapsedSeconds(): Observable<Int>
    fun getDurationValues(): Observable<TimerValue>
    fun getDistanceValues(): Observable<TimerValue>
    fun getCurrentDistance(): TimerViewContract.PrimaryButtonAction
}
