package unnamed

import android.content.Context
import android.hardware.usb.UsbManager

class UsbDeviceFactory(private val context: Context) : DeviceServiceFactory<ErgometerConnection> {
    override fun canConnect(deviceId: ValueHolder3, service: DeviceService): Boolean {
        return deviceId is UsbDeviceId && service is UsbService
    }

    override fun createConnection(deviceId: ValueHolder3): ErgometerConnection {
        // The cast throws ClassCastException for any other id type, so call canConnect() first; it
        // also types deviceId for the adapter.
        deviceId as UsbDeviceId
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        // Each call builds its own scanner and connection, so services share no USB state.
        val scanner = UsbErgometerScanner(context, usbManager)
        val connection = AutoReconnectingUsbPelsaNorConnection(context, scanner)
        return UsbPelsaNorConnectionAdapter(
            deviceId,
            DeviceNames.fromLambda { it.getString(R.string.usbdevice_name) },
            connection
        )
    }
}
