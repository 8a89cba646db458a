/*
 * On each intercept call, builds a fresh ErgometerConnectionStatus from the connection manager,
 * the USB scanner and the system UsbManager. It wraps that status with the caller's listener in a
 * new ConnectedDeviceCallbacks, and nothing is cached between calls.
 */
package unnamed

import android.content.Context
import android.hardware.usb.UsbManager

class UsbErgometerConnectionFactory(
    private val context: Context,
    private val usbErgometerScanner: UsbErgometerScanner,
    private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>
) : ActionProvider {

    override fun intercept(listener: ConnectedDeviceCallbacks.ConnectionListener): ConnectedDeviceCallbacks {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val connection = ErgometerConnectionStatus(
            ergometerConnectionManager,
            usbErgometerScanner,
            usbManager,
        )
        return ConnectedDeviceCallbacks(connection, listener)
    }
}
