/*
 * Exposes the login form's taps; a login tap carries the entered address and password together.
 */
package unnamed

import io.reactivex.Observable

/** The e-mail login form. */
interface LoginView : DisposableHost {
    val loginClicks: Observable<Credentials>
    val forgotPasswordClicks: Observable<Unit>
    val upClicks: Observable<Unit>

    data class Credentials(val emailAddress: EmailAddress, val password: Password)
}
