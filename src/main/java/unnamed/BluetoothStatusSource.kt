package unnamed

/** Tells its listeners whether Bluetooth can be used, at once and on every change. */
interface BluetoothStatusSource {
    fun addListener(listener: BluetoothStatus.Listener): Cancellable
}
