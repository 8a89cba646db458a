package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * Moves a graph's progress to where the current stroke rate lies between the reading's minimum
 * and maximum.
 */
class StrokeRateGraphPresenter(private val strokeRateSource: StrokeRateSource) : BasePresenter<MovingGraphViewContract>() {

    override fun onStart() {
        super.onStart()
        disposables += strokeRateSource.observeStrokeRateData()
            .observeOn(AndroidSchedulers.mainThread())
            .bind()
            .subscribe { (data, view) ->
                view?.setProgress(fraction(data.strokeRate.strokeRate, data.minStrokeRate.strokeRate, data.maxStrokeRate.strokeRate))
            }
    }
}
