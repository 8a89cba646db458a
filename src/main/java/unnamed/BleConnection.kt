package unnamed

/** The GATT connection to one Bluetooth LE device, shared by everyone who uses that device. */
interface BleConnection {
    /** Connects whenever Bluetooth is on, until disconnect. */
    fun connect()

    fun disconnect()

    /** The listener gets the current state at once, and every later one. */
    fun addStateListener(listener: BleDeviceConnectionCallback.StateListener): Cancellable

    /** The listener gets the next signal strength read from the connected device. */
    fun readRssi(listener: BleDeviceConnectionCallback.RssiListener): Cancellable
}
