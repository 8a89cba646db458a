/*
 * Builds ConnectedDeviceCallbacks for USB ergometers. Each create call pairs the listener with a
 * new ErgometerConnectionStatus, which wraps the shared connection manager and a new USB scanner.
 */
package unnamed

import android.content.Context
import android.hardware.usb.UsbManager

internal class ErgometerUsbConnectionFactory(
    context: Context,
    ergometerConnectionManager: ConnectionManager<out ErgometerConnection>
) : CheckConnectedDeviceNavigatorFactory {

    private val context = context
    private val ergometerConnectionManager = ergometerConnectionManager

    override fun create(listener: ConnectedDeviceCallbacks.ConnectionListener): ConnectedDeviceCallbacks {
        // Looked up on every call, and the same manager goes to both the scanner and the status
        // object.
        val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        return ConnectedDeviceCallbacks(
            ErgometerConnectionStatus(ergometerConnectionManager, UsbErgometerScanner(context, manager), manager),
            listener
        )
    }
}
