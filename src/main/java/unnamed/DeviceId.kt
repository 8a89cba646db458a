package unnamed

/** A random id that names this app installation. */
data class DeviceId(val value: String)
