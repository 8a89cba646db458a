package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Shows in the bound [ConnectionAware] view whether the ergometer is connected, and runs
 * [onDisconnected] each time a connected ergometer is lost.
 */
class DeviceStatusPresenter(
    private val deviceStatusProvider: DeviceStatusProvider,
    private val onDisconnected: Runnable,
) : BasePresenter<ConnectionAware>() {

    override fun onStart() {
        val connected = deviceStatusProvider.connectedState.distinctUntilChanged()
        disposables.add(view.whenAvailable { v ->
            connected.observeOn(AndroidSchedulers.mainThread()).doOnNext { v.setConnected(it) }
        }.subscribe())
        // The first state is no change; any later false follows a true.
        disposables.add(connected.skip(1).filter { !it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onDisconnected.run() })
    }
}
