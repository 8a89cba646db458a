package unnamed

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The rowers stored in the ble_devices table, most recently used first, identified by their
 * Bluetooth address. Emits again whenever the table changes.
 */
class KnownDevicesRepository(
    private val bleDeviceQueries: Database2<BleDeviceQueries>,
    private val scheduler: Scheduler = Schedulers.io()
) : KnownDevicesProvider {

    override val knownDevices: Observable<List<KnownDeviceViewModel>> by lazy {
        bleDeviceQueries.defer(scheduler) {
            knownDevices { address, name -> KnownDeviceViewModel(ValueHolder3.Companion.of(address), name) }
                .asObservable(scheduler)
                .mapToList()
        }
    }
}
