package unnamed

/** The scene that asks for permission to use the USB ergometer: one action to ask, one to decline. */
interface UsbPermissionView : SceneState {
    fun setRequestPermissionAction(action: () -> Unit)

    fun setPermissionDeniedAction(action: () -> Unit)
}
