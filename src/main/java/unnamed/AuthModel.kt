/*
 * Each call builds a new presenter for one step of e-mail login. Only the logging-in step receives
 * the shared authenticator; the other steps carry just their data and listener.
 */
package unnamed

/** Builds the scenes of e-mail login around one [authenticator]. */
class AuthModel(private val authenticator: Authenticator) {

    fun createScene(listener: LoginPresenter.Listener, optionSelectListener: OptionSelectListener?) =
        LoginPresenter(listener, optionSelectListener)

    fun login(emailAddress: EmailAddress, password: Password, listener: LoggingInPresenter.LoginListener) =
        LoggingInPresenter(emailAddress, password, authenticator, listener)

    fun createSignedInScene(user: UserProfile, listener: SignedInPresenter.Listener) =
        SignedInPresenter(user, listener)

    fun createErrorScene(error: HttpError, listener: ErrorPresenter.Listener) =
        LoginErrorScene(error, listener)
}
