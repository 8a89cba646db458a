package unnamed

import io.reactivex.Observable

/** The ergometers this device has connected to, most recent first. */
interface KnownDevicesProvider {
    val knownDevices: Observable<List<KnownDeviceViewModel>>
}
