package unnamed

import io.reactivex.Observable

/** The welcome scene's view: one button a way in. */
interface LoginScreenView : DisposableHost {
    val loginClicks: Observable<Unit>
    val loginQrClicks: Observable<Unit>
    val registerClicks: Observable<Unit>
    val skipClicks: Observable<Unit>

    fun setSkipVisible(visible: Boolean)
}
