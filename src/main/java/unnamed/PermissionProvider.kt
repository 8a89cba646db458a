package unnamed

/** Builds the scene shown while the camera permission is permanently denied. */
interface PermissionProvider {
    fun requestCameraPermission(listener: PermissionRequest.PermissionListener): PermissionRequest
}
