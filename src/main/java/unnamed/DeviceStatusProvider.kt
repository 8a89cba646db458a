package unnamed

import io.reactivex.Observable

/** Whether an ergometer is connected and ready, as it changes. */
interface DeviceStatusProvider {
    val connectedState: Observable<Boolean>
}
