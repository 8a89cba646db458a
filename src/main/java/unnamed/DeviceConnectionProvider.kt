/*
 * Gives callers a device search connection built from shared parts. The constructor keeps the
 * context, the connected-device checker, both connection managers and both service scanners. Each
 * createConnection call passes these to a DeviceConnectionBuilder and builds with false and the
 * caller's listener.
 */
package unnamed

import android.content.Context
import android.hardware.usb.UsbManager

internal class DeviceConnectionProvider(
    context: Context,
    hasConnectedDevicesChecker: SuspendBooleanProvider,
    ergometerConnectionManager: ConnectionManager<out ErgometerConnection>,
    heartRateConnectionManager: ConnectionManager<out HeartRateConnection>,
    ergometerServiceScanner: ScanResultsProvider,
    heartRateServiceScanner: ScanResultsProvider,
    val permissionInfoProvider: EventTracker
) : ConnectionProvider {

    /**
     * Serves as the builder's context and as the source of the USB system service on each call.
     */
    val activity = context;
    val deviceChecker = hasConnectedDevicesChecker;
    private val ergometerConnectionManager = ergometerConnectionManager;
    private val heartRateConnectionManager = heartRateConnectionManager;
    /**
     * Holds the ergometer scanner under another name; it goes to the builder before the heart-rate
     * scanner, so the argument order must stay as written.
     */
    private val bluetoothServiceScanner = ergometerServiceScanner;
    private val heartRateServiceScanner = heartRateServiceScanner;

    /**
     * Each call builds a new monitor and UsbErgometerScanner, so separate listeners never share one.
     */
    override fun createConnection(listener: DeviceSearchFlow.DeviceSearchListener) = DeviceConnectionBuilder(
        activity,
        deviceChecker,
        UsbErgometerScanner(activity, activity.getSystemService(Context.USB_SERVICE) as UsbManager),
        permissionInfoProvider,
        bluetoothServiceScanner,
        heartRateServiceScanner,
        ergometerConnectionManager,
        heartRateConnectionManager
    ).build(false, listener)
}
