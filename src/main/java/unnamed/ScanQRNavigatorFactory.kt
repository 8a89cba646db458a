package unnamed

/** Makes the flow that scans another device's QR code to sign that device in (camera permission first). */
interface ScanQRNavigatorFactory {
    fun create(): Navigator
}
