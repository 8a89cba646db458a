package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * Moves a graph's progress to where the current heart rate lies between the reading's minimum and
 * maximum.
 */
class HeartRateGraphPresenter(private val heartRateSource: HeartRateSource) : BasePresenter<MovingGraphViewContract>() {

    override fun onStart() {
        super.onStart()
        disposables += heartRateSource.observeHeartRate()
            .observeOn(AndroidSchedulers.mainThread())
            .bind()
            .subscribe { (data, view) ->
                view?.setProgress(fraction(data.heartRate.bpm.toDouble(), data.minHeartRate.bpm.toDouble(), data.maxHeartRate.bpm.toDouble()))
            }
    }
}

/** Position of value between min and max as a fraction of the range, not clamped; 0 for an empty range. */
internal fun fraction(value: Double, min: Double, max: Double): Float =
    if (max == min) 0f else ((value - min) / (max - min)).toFloat()
