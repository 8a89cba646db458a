package unnamed

/** Builds the device connection step, reporting to the given listener. */
interface ConnectionProvider {
    fun createConnection(listener: DeviceSearchFlow.DeviceSearchListener): Navigator
}
