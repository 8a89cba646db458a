package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * Drives a heart-rate dial from [source]: whether a heart rate is measured, the zone bands with
 * their bounds, and the current heart rate.
 */
class HeartRateDialDataPresenter(private val source: HeartRateDialSource) : BasePresenter<HeartRateDisplay>() {

    override fun onStart() {
        super.onStart()
        disposables += source.isHeartRateDefined().observeOn(AndroidSchedulers.mainThread()).bind()
            .subscribe { (defined, view) -> view?.setHeartRateEnabled(defined) }
        disposables += source.getHeartRateZones().observeOn(AndroidSchedulers.mainThread()).bind()
            .subscribe { (zones, view) -> view?.setHeartRateZones(zones.zones, zones.minHeartRate, zones.maxHeartRate) }
        disposables += source.getHeartRate().observeOn(AndroidSchedulers.mainThread()).bind()
            .subscribe { (heartRate, view) -> view?.setHeartRate(heartRate) }
    }
}
