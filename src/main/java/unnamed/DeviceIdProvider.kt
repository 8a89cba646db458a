package unnamed

/** The id of this app installation, the same on every call. */
interface DeviceIdProvider {
    fun getDeviceId(): DeviceId
}
