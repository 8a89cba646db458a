package unnamed

/** Builds the scene that asks for a permission. */
interface PermissionRequestProvider {
    fun createPermissionRequest(listener: PermissionRequestPresenter.PermissionRequestListener): PermissionRequestPresenter
}
