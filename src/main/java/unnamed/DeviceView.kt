package unnamed

import io.reactivex.Observable

/** The scene of a device found: its name, a connect action and a way to the list of devices found. */
interface DeviceView : SceneState {
    val connectClicks: Observable<Unit>

    val showDeviceListClicks: Observable<Unit>

    fun setDeviceName(deviceName: DeviceName)
}
