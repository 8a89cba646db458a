/*
 * Keeps the bound view's battery level in step with the provider while started; the subscription
 * joins the disposables that onStop clears.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/** The dashboard's battery warning: follows the connected ergometer's battery level. */
class BatteryLevelComponent(
    private val batteryLevelProvider: BatteryStateProvider,
) : BasePresenter<Tracker>() {

    override fun onStart() {
        super.onStart()
        // combineLatest in bind re-sends the latest level when a view is bound later, and None
        // reaches the view as null.
        disposables += batteryLevelProvider.stateFlow
            .bind()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (batteryLevel, view) -> view?.batteryLevel = batteryLevel.orNull() }
    }
}
