/*
 * Declares the Rx streams a timer exposes: Int progress, and passed and remaining values as either
 * a duration or a distance.
 */
package unnamed

import java.time.Duration
import pelsanor.connect.timerview.TimerViewContract
import io.reactivex.Observable

interface TimerSource {
    sealed class TimerValue {
        data class DurationValue(val elapsedSeconds: Duration) : TimerValue()
        data class DistanceValue(val elapsedSeconds: Distance) : TimerValue()
    }

    fun getProgress(): Observable<Int>
    fun getValuePassed(): Observable<TimerValue>
    fun getValueRemaining(): Observable<TimerValue>
    fun getCurrentDistance(): TimerViewContract.PrimaryButtonAction
}
