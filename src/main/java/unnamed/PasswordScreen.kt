package unnamed

import io.reactivex.Observable

/** The registration step that asks for the password, twice. */
interface PasswordScreen : DisposableHost {
    val continueClicks: Observable<Password>
    val upClicks: Observable<Unit>
}
