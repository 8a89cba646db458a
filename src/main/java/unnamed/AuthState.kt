package unnamed

/**
 * What the authentication flow works with, shared by every scene one [AuthNavigation] creates.
 * While [loginEnabled] is false the welcome scene also offers the way into the app without an
 * account.
 */
internal class AuthState(
    private val loginEnabled: Boolean,
    private val authenticator: Authenticator,
    private val passwordResetter: PasswordResetter,
    private val emailValidator: EmailValidatorContract,
    private val userAccountCreator: AccountRegistrationRepository,
    private val qrCodeAuthenticator: AccountCreator,
    private val logoutAutomaticallyInteractor: AutoLogoutInteractor
) {
    fun createWelcome(listener: WelcomeScene.Listener, context: NavOptions?): Navigator =
        WelcomeScene(!loginEnabled, listener, context)

    fun createAuth(listener: AuthScene.AuthListener, context: NavOptions?): Navigator =
        AuthScene.create(authenticator, listener, context)

    fun createPasswordReset(listener: PasswordResetScene.Listener, context: NavOptions?): Navigator =
        PasswordResetScene.create(passwordResetter, listener, context)

    fun createAccountCreation(listener: AccountCreationScene.AccountCreationListener, context: NavOptions?): Navigator =
        AccountCreationScene.create(userAccountCreator, emailValidator, listener, context)

    fun createLoginWithQr(listener: LoginWithQrPresenter.LoginWithQrListener): Navigator =
        LoginWithQrPresenter(LoginWithQrSceneFactory(qrCodeAuthenticator, logoutAutomaticallyInteractor), listener)
}
