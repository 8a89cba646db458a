package unnamed

/**
 * The outcome of one permission request, as the activity hears it: the permission and its grant
 * result (PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED).
 */
data class PermissionGrantResult(val permission: String, val grantResult: Int)
