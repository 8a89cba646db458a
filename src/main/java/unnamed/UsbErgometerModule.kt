package unnamed

import android.content.Context

/** Ergometers attached by USB cable: found by UsbErgometerScanner, connected by UsbDeviceFactory. */
class UsbErgometerModule(context: Context) : DeviceModule<ErgometerConnection> {
    override val connectionFactories: List<DeviceServiceFactory<out ErgometerConnection>> = listOf(UsbDeviceFactory(context))

    // Attached devices are listed by the USB scanner itself, not found by a scan.
    override val scanners: List<ScanResultsProvider> = emptyList()
}
