package unnamed

import io.reactivex.Observable

/** The page that asks for a permission: a button to ask, a toolbar to go up. */
interface PermissionRequestView : DisposableHost {
    val upClicks: Observable<Unit>
    val permissionRequests: Observable<Unit>
}
