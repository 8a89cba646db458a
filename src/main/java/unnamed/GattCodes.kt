/*
 * Gives readable names for GATT status codes and Bluetooth profile states. The raw number is
 * always added in brackets so logs keep it.
 */
package unnamed

import android.bluetooth.BluetoothProfile

/** Names of the status codes and connection states that GATT callbacks report, for the log. */
object GattCodes {
    @JvmStatic
    fun statusToString(status: Int): String = when (status) {
        0 -> "GATT_SUCCESS"
        8 -> "GATT_CONN_TIMEOUT"
        19 -> "GATT_CONN_TERMINATE_PEER_USER"
        22 -> "GATT_CONN_TERMINATE_LOCAL_HOST"
        34 -> "GATT_CONN_LMP_TIMEOUT"
        133 -> "GATT_ERROR"
        257 -> "GATT_FAILURE"
        else -> "UNKNOWN"
    } + "($status)"

    @JvmStatic
    fun stateToString(state: Int): String = when (state) {
        BluetoothProfile.STATE_DISCONNECTED -> "DISCONNECTED"
        BluetoothProfile.STATE_CONNECTING -> "CONNECTING"
        BluetoothProfile.STATE_CONNECTED -> "CONNECTED"
        BluetoothProfile.STATE_DISCONNECTING -> "DISCONNECTING"
        else -> "UNKNOWN"
    } + "($state)"
}
