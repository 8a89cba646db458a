package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * Shows the ergometer's battery level from [batteryLevelProvider] on the bound view; an unknown
 * level is shown as null.
 */
class BatteryView(private val batteryLevelProvider: BatteryLevelProvider) : BasePresenter<BatteryLevelListener>() {

    override fun onStart() {
        super.onStart()
        disposables += batteryLevelProvider.partProgressFlow.observeOn(AndroidSchedulers.mainThread()).bind()
            .subscribe { (level, view) -> view?.setBatteryLevel(level.orNull()) }
    }
}
