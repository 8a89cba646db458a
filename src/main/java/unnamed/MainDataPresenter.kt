package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Drives a session dial: its arcs and texts from [dialViewDataProvider], and the battery level,
 * heart rate and stroke rate from [mainDataProvider]. A missing battery level or heart rate
 * clears it on the dial.
 */
class MainDataPresenter(
    private val dialViewDataProvider: DialViewDataProvider,
    private val mainDataProvider: UserDataSource
) : BasePresenter<DialContract>() {

    override fun onStart() {
        disposables.add(dialViewDataProvider.get().observeOn(AndroidSchedulers.mainThread()).bind()
            .subscribe { (data, v) -> v?.setDialViewData(data) })
        disposables.add(mainDataProvider.user.observeOn(AndroidSchedulers.mainThread()).bind()
            .subscribe { (batteryLevel, v) -> v?.setBatteryLevel(batteryLevel.orNull()) })
        disposables.add(mainDataProvider.settings.observeOn(AndroidSchedulers.mainThread()).bind()
            .subscribe { (heartRate, v) -> v?.setHeartRate(heartRate.orNull()) })
        disposables.add(mainDataProvider.device.observeOn(AndroidSchedulers.mainThread()).bind()
            .subscribe { (strokeRate, v) -> v?.setStrokeRate(strokeRate) })
    }
}
