package unnamed

import android.bluetooth.BluetoothAdapter
import arrow.core.Either

/** Whether Bluetooth can be used: Right with the adapter while it is on, Left with why not otherwise. */
object BluetoothStatus {
    enum class Status { NotAvailable, TurnedOff }

    interface Listener {
        fun onStatus(status: Either<Status, BluetoothAdapter>)
    }
}
