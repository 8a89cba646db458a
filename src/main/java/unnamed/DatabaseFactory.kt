package unnamed

import android.content.Context
import android.hardware.usb.UsbManager

/** Builds the ergometer side of the app from its modules: one connection manager and one merged scanner. */
class DatabaseFactory(
    private val context: Context,
    private val modules: List<DeviceModule<ErgometerConnection>>
) {
    fun create(): ErgometerDevices {
        val usbErgometerScanner = UsbErgometerScanner(context, context.getSystemService(Context.USB_SERVICE) as UsbManager)
        return ErgometerDevices(
            usbErgometerScanner,
            ConnectionManager.create(modules.flatMap { it.connectionFactories }, ErgometerConnection::class),
            ErgometerScanRepository(modules.flatMap { it.scanners }, usbErgometerScanner)
        )
    }
}
