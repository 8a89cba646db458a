package unnamed

import io.reactivex.Observable

/** Whether the permissions that Bluetooth devices need are granted, as it changes. */
interface PermissionStatusProvider {
    fun observeStatus(): Observable<Status>

    enum class Status { Granted, NotGranted }
}
