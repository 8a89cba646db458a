/*
 * Turns a device connection failure into the message shown to the user, with one string resource
 * for each kind of error.
 */
package unnamed

import android.content.res.Resources

/** The message shown when connecting to a device fails. */
object ConnectionErrorFormatter {
    /**
     * A Bluetooth failure with a null code puts "?" into its message where the number would go.
     */
    fun format(reason: ConnectionError, resources: Resources): String = when (reason) {
        is ConnectionError.BluetoothFailure -> resources.getString(R.string.device_error_bluetooth, reason.code?.toString() ?: "?")
        is ConnectionError.GattUnavailable -> resources.getString(R.string.device_error_gatt_unavailable)
        is ConnectionError.UsbConnectionFailed -> resources.getString(R.string.device_error_usb)
        is ConnectionError.ConnectionTerminated -> resources.getString(R.string.device_error_terminated)
    }
}
