package unnamed

/** Builds the scene that reads a QR code through the camera. */
class ScanQRSceneFactory {
    fun create(listener: QrScanPresenter.Listener) = QrScanPresenter(listener)
}
