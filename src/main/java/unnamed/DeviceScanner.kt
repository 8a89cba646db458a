package unnamed

import io.reactivex.Observable

/** The Bluetooth LE ergometers seen nearby, one result each time one is seen, while subscribed. */
interface DeviceScanner {
    val scans: Observable<HeartRateScanResult>
}
