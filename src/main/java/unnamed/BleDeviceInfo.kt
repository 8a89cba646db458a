package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

/**
 * The Bluetooth LE device one connection is for: its address, the device object the stack knows it
 * by, the name its log lines give it, and whether a connection lost for no known reason is retried.
 */
class BleDeviceInfo private constructor(
    val address: BleAddress,
    val device: BluetoothDevice,
    val name: String?,
    val isAutoReconnect: Boolean
) {
    /** The same device, as the object of the stack's latest callback. */
    fun withDevice(device: BluetoothDevice): BleDeviceInfo = BleDeviceInfo(address, device, name, isAutoReconnect)

    override fun toString(): String = if (name == null) "$address" else "$name, $address"

    companion object {
        fun create(address: BleAddress, name: String?, autoReconnect: Boolean): BleDeviceInfo {
            val adapter = BluetoothAdapter.getDefaultAdapter() ?: throw IllegalStateException("Bluetooth is not available")
            return BleDeviceInfo(address, adapter.getRemoteDevice(address.address), name, autoReconnect)
        }
    }
}
