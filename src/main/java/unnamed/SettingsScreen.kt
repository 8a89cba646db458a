package unnamed

import io.reactivex.Observable

/** A settings page that asks for a permission: a button to ask, a toolbar to go up. */
interface SettingsScreen : Lifecycle {
    val upClicks: Observable<Unit>
    val askPermissionClicks: Observable<Unit>
}
