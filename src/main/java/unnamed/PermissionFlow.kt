package unnamed

import io.reactivex.Observable

/** A permission that is asked of the system and granted later, by broadcast (USB device access). */
interface PermissionFlow {
    /** Emits once each time the permission is granted. */
    val permissionFlow: Observable<Unit>

    fun requestPermission()
}
