package unnamed

/** Builds the scene that looks up the permission status from [permissionSource]. */
class PermissionStatusSceneFactory(private val permissionSource: PermissionSource) {
    fun create(listener: PermissionStatusItem.PermissionStatusListener) = PermissionStatusItem(permissionSource, listener)
}
