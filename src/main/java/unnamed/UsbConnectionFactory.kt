/*
 * Builds ConnectedDeviceCallbacks for USB devices on every create call. Each call gets a new
 * ErgometerConnectionStatus made from the injected scanner, the connection manager and the system
 * UsbManager.
 */
package unnamed

import android.content.Context
import android.hardware.usb.UsbManager

class UsbConnectionFactory(
    private val context: Context,
    private val usbErgometerScanner: UsbErgometerScanner,
    private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>
) : CheckConnectedDeviceNavigatorFactory {

    override fun create(listener: ConnectedDeviceCallbacks.ConnectionListener): ConnectedDeviceCallbacks {
        // The cast assumes the system returns a UsbManager for USB_SERVICE.
        val connectionStatus = ErgometerConnectionStatus(
            ergometerConnectionManager,
            usbErgometerScanner,
            context.getSystemService(Context.USB_SERVICE) as UsbManager
        )
        return ConnectedDeviceCallbacks(connectionStatus, listener)
    }
}
