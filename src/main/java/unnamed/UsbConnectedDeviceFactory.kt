/*
 * Builds ConnectedDeviceCallbacks for a listener, wrapping an ErgometerConnectionStatus made from
 * the connection manager, the USB scanner and the Android UsbManager.
 */
package unnamed

import android.content.Context
import android.hardware.usb.UsbManager

class UsbConnectedDeviceFactory(
    private val context: Context,
    private val usbErgometerScanner: UsbErgometerScanner,
    private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>
) : CheckConnectedDeviceNavigatorFactory {

    override fun create(listener: ConnectedDeviceCallbacks.ConnectionListener): ConnectedDeviceCallbacks {
        // Each call builds a fresh status object and fetches the UsbManager from the context
        // again.
        return ConnectedDeviceCallbacks(
            ErgometerConnectionStatus(
                ergometerConnectionManager,
                usbErgometerScanner,
                context.getSystemService(Context.USB_SERVICE) as UsbManager
            ),
            listener
        )
    }
}
