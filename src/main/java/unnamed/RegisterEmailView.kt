package unnamed

import io.reactivex.Observable

/** The registration step that asks for the e-mail address. */
interface RegisterEmailView : DisposableHost {
    val continueClicks: Observable<EmailAddress>
    val loginClicks: Observable<Unit>
    val upClicks: Observable<Unit>

    fun setEmail(address: EmailAddress?)
}
