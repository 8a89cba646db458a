/*
 * Reports whether the permissions needed for Bluetooth connection are held, and requests them.
 * Below API 31 only ACCESS_FINE_LOCATION is watched. From 31 on, the BLUETOOTH_SCAN and
 * BLUETOOTH_CONNECT streams are merged by combineLatest into one state that is Granted only when
 * both are. requestPermissions hands the permission names to the provider's trackEvent on
 * subscription and reports the first state that follows.
 */
package unnamed

import android.Manifest
import android.os.Build
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import unnamed.PermissionResult as PermissionState
class PermissionChecker(
    private val permissionInfoProvider: EventTracker
) : BluetoothPermissionStatusProvider {
    enum class Status2 {
        Granted, NotGranted
    }

    fun observeStatus(): Observable<Status2> {
        return observePermissionStates().map { toPermissionState(it) }
    }

    /**
     * True exactly when the combined state is Granted.
     */
    override fun getPermissionToConnectChanges(): Observable<Boolean> = observeStatus().map { it == Status2.Granted }

    /** With [answered], each permission's state held at subscription is passed over: only Android's answer to a request counts. */
    fun observePermissionStates(answered: Boolean = false): Observable<PermissionState> {
        val skipped = if (answered) 1L else 0L
        return if (Build.VERSION.SDK_INT < 31) {
            permissionInfoProvider.observeValue(
                Manifest.permission.ACCESS_FINE_LOCATION
            ).skip(skipped)
        } else {
            // combineLatest emits only after each source has emitted at least once, so with
            // answered set, both streams must produce a new value before anything comes out.
            Observable.combineLatest(
                permissionInfoProvider.observeValue(Manifest.permission.BLUETOOTH_SCAN).skip(skipped),
                permissionInfoProvider.observeValue(Manifest.permission.BLUETOOTH_CONNECT).skip(skipped),
                ::combinePermissionStates
            )
        }
    }

    private fun combinePermissionStates(p1: PermissionState, p2: PermissionState) =
        combineStates(p1, p2)

    /**
     * Acts as a logical AND: Granted with NotGranted, in either order, gives NotGranted; only two
     * Granted states give Granted.
     */
    fun combineStates(state: PermissionState, other: PermissionState): PermissionState {
        return when (state) {
            PermissionState.Granted -> {
                other
            }
            PermissionState.NotGranted -> PermissionState.NotGranted
        }
    }

    fun requestPermissions(): Observable<Status2> {
        // Uses the same API 31 split as observePermissionStates, so the request covers exactly the
        // permissions being watched.
        val permissions: Array<String> = if (Build.VERSION.SDK_INT >= 31) {
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

        // doOnSubscribe fires the request as soon as someone subscribes. take(1) reports only the
        // first answer and then completes.
        return observePermissionStates(answered = true)
            .take(1)
            .doOnSubscribe { disposable: Disposable -> requestPermissionsAction(permissions, disposable) }
            .map { toPermissionStatus(it) }
    }

    private fun requestPermissionsAction(permissions: Array<String>, disposable: Disposable) {
        val string1: String
        string1 = permissions[0]
        // The array always holds one or two names here, so permissions[0] exists; on API 31 this
        // calls trackEvent(BLUETOOTH_SCAN, BLUETOOTH_CONNECT).
        val string2: Array<String> = permissions.drop(1).toTypedArray()
        permissionInfoProvider.trackEvent(string1, *string2)
    }

    private fun toPermissionState(it: PermissionState): Status2 {
        return when (it) {
            PermissionState.Granted -> Status2.Granted
            PermissionState.NotGranted -> Status2.NotGranted
        }
    }

    private fun toPermissionStatus(permissionStatus: PermissionState): Status2 {
        return when (permissionStatus) {
            PermissionState.Granted -> {
                Status2.Granted
            }
            PermissionState.NotGranted -> {
                Status2.NotGranted
            }
        }
    }
}
