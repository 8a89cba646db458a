package unnamed

/** Connects and disconnects one known ergometer, through the ergometer connection manager. */
class ConnectionInteractor(
    private val deviceId: ValueHolder3,
    private val service: DeviceService,
    private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>
) {
    fun connect() {
        ergometerConnectionManager.connect(deviceId, service)
    }

    fun disconnect() {
        ergometerConnectionManager.disconnect(deviceId, service)
    }
}
