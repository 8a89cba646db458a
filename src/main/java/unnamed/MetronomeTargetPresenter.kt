package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Drives the metronome: with a target stroke rate it shows the current rate against the target,
 * without one only the current rate.
 */
class MetronomeTargetPresenter(private val source: MetronomeSource) : BasePresenter<SummaryScene>() {

    override fun onStart() {
        disposables.add(source.strokeRates().observeOn(AndroidSchedulers.mainThread()).bind()
            .subscribe { (rates, v) ->
                val (current, target) = rates
                target.fold({ v?.setData(current) }, { v?.setRange(current, it) })
            })
    }
}
