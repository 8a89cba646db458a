package unnamed

/** The ergometers the app reaches: the attached USB ones, the one connected, and those found by scanning. */
class ErgometerDevices(
    private val usbErgometerScanner: UsbErgometerScanner,
    private val connectionManager: ConnectionManager<ErgometerConnection>,
    private val scanner: ScanResultsProvider
) {
    fun deviceManager(): UsbErgometerScanner = usbErgometerScanner

    fun ergometerState(): ConnectionManager<ErgometerConnection> = connectionManager

    fun ergometerScanner(): ScanResultsProvider = scanner
}
