package unnamed

/**
 * The state of the Bluetooth prerequisites: [status] tells whether the permissions are granted,
 * [isGranted] whether the Bluetooth adapter is on as well.
 */
data class PermissionStatus(val status: PermissionStatusProvider.Status, val isGranted: Boolean)
