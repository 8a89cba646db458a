package unnamed

/** The name and type stored for one paired device. */
data class DeviceNameType(val deviceName: String, val type: String)
