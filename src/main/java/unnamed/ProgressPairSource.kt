package unnamed

import io.reactivex.Observable
import pelsanor.connect.timerview.TimerViewContract
import kotlin.math.roundToInt

/**
 * The timer of an interval session's big-tablet screen: [progress] is the share (0 to 1) of the
 * current interval that is done, [interval] what has passed and what remains of it.
 */
class ProgressPairSource(
    private val interval: Observable<CurrentInterval>,
    private val progress: Observable<Double>
) : TimerSource {

    /** Percent of the current interval that is done; 0.75 gives 75. */
    override fun getProgress(): Observable<Int> = progress.map { (it * 100).roundToInt() }

    override fun getValuePassed(): Observable<TimerSource.TimerValue> = interval.map {
        when (it) {
            is CurrentInterval.TimeInterval -> TimerSource.TimerValue.DurationValue(it.elapsed)
            is CurrentInterval.DistanceInterval -> TimerSource.TimerValue.DistanceValue(it.distance)
            is CurrentInterval.RestInterval -> TimerSource.TimerValue.DurationValue(it.elapsed)
            is CurrentInterval.OffErgInterval -> TimerSource.TimerValue.DurationValue(it.elapsed)
        }
    }

    override fun getValueRemaining(): Observable<TimerSource.TimerValue> = interval.map {
        when (it) {
            is CurrentInterval.TimeInterval -> TimerSource.TimerValue.DurationValue(it.remaining)
            is CurrentInterval.DistanceInterval -> TimerSource.TimerValue.DistanceValue(it.remaining)
            is CurrentInterval.RestInterval -> TimerSource.TimerValue.DurationValue(it.remaining)
            is CurrentInterval.OffErgInterval -> TimerSource.TimerValue.DurationValue(it.remaining)
        }
    }

    override fun getCurrentDistance(): TimerViewContract.PrimaryButtonAction = TimerViewContract.PrimaryButtonAction.Stop
}
