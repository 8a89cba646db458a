package unnamed

/** Builds the connection to a device of the services it supports; ConnectionManager picks the first that can connect. */
interface DeviceServiceFactory<C> {
    fun canConnect(deviceId: ValueHolder3, service: DeviceService): Boolean

    fun createConnection(deviceId: ValueHolder3): C
}
