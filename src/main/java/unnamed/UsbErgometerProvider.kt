/*
 * A factory that, for each listener, builds ConnectedDeviceCallbacks backed by an
 * ErgometerConnectionStatus. That status combines the shared connection manager, the USB scanner
 * and the system UsbManager.
 */
package unnamed

import android.content.Context
import android.content.Context.USB_SERVICE
import android.hardware.usb.UsbManager

class UsbErgometerProvider(
    private val context: Context,
    private val usbErgometerScanner: UsbErgometerScanner,
    private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>,
) : CheckConnectedDeviceNavigatorFactory {
    override fun create(
        listener: ConnectedDeviceCallbacks.ConnectionListener,
    ): ConnectedDeviceCallbacks {
        // Each call builds a new status object and fetches the UsbManager from the context again.
        return ConnectedDeviceCallbacks(
            ErgometerConnectionStatus(
                ergometerConnectionManager,
                usbErgometerScanner,
                context.getSystemService(USB_SERVICE) as UsbManager,
            ),
            listener,
        )
    }
}
