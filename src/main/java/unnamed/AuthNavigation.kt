package unnamed

import kotlin.reflect.KClass

/**
 * Entry point for all authentication scenes.
 */
class AuthNavigation private constructor(
  state: AuthState,
  private val listener: AuthFlowListener,
  context: NavOptions?
) : NavigationViewModel(context),
  SceneNavigator {
  /**
   * The current authentication state.
   */
  private val state: AuthState = state

  /**
   * Listeners
   */
  interface AuthFlowListener {
    /**
     * Emitted whenever a user has been authenticated.
     *
     * @param user The authenticated user
     */
    fun onUserAuthenticated(user: UserProfile)

    /**
     * Emitted when the flow was restarted.
     */
    fun onRestart()
  }

  /**
   * Listener for the welcome scene
   */
  private inner class WelcomeListener : WelcomeScene.Listener {
    override fun onQrLoginRequested() {
      // QR login reports through ResetPasswordListener, which falls back to e-mail login on
      // cancel.
      navigate(state.createLoginWithQr(ResetPasswordListener()))
    }

    override fun onCreateAccountRequested() {
      navigate(state.createAccountCreation(CreateAccountListener(), null))
    }

    override fun onEmailLoginRequested() {
      navigate(state.createAuth(EmailLoginListener(), null))
    }

    override fun onRestartRequested() {
      // Restart is handed to the outer listener; this navigator does not change its own stack
      // here.
      listener.onRestart()
    }
  }

  private inner class EmailLoginListener : AuthScene.AuthListener {
    override fun onAuthenticated(user: UserProfile) {
      listener.onUserAuthenticated(user = user)
    }

    override fun onCancelled() {
      // Cancelling e-mail login pushes the password reset scene rather than going back, so
      // finishing it returns to this login.
      navigate(state.createPasswordReset(AutoLogoutListener(), null))
    }
  }

  private inner class AutoLogoutListener : PasswordResetScene.Listener {
    override fun onFinished() {
      // Pops the password reset scene and returns to the e-mail login that pushed it.
      goBack()
    }
  }

  private inner class CreateAccountListener : AccountCreationScene.AccountCreationListener {
    override fun onCreated(user: UserProfile) {
      listener.onUserAuthenticated(user = user)
    }

    override fun onAbandoned() {
      // Abandoning account creation pushes e-mail login on top, so the creation scene stays
      // underneath on the stack.
      navigate(state.createAuth(EmailLoginListener(), null))
    }
  }

  private inner class ResetPasswordListener : LoginWithQrPresenter.LoginWithQrListener {
    override fun onLoggedIn(user: UserProfile) {
      listener.onUserAuthenticated(user = user)
    }

    override fun onCancel() {
      // Replacing, not pushing, means back from e-mail login skips the cancelled QR scene.
      replace(state.createAuth(EmailLoginListener(), null))
    }
  }

  companion object Factory {
    /**
     * Creates a new instance of [AuthNavigation].
     *
     * @param loginEnabled             Whether login is enabled
     * @param authenticator            A component to authenticate the user
     * @param passwordResetter         A component to reset the password
     * @param emailValidator           A component to validate e-mail addresses
     * @param userAccountCreator       A component to create new user accounts
     * @param qrCodeAuthenticator      A component to authenticate a user using a QR code
     * @param logoutAutomaticallyInteractor       A component to log out automatically
     * @param listener                 A listener for authentication events
     * @param context                  Optional navigation options
     * @return Created auth navigation component
     */
    fun create(
      loginEnabled: Boolean,
      authenticator: Authenticator,
      passwordResetter: PasswordResetter,
      emailValidator: EmailValidatorContract,
      userAccountCreator: AccountRegistrationRepository,
      qrCodeAuthenticator: AccountCreator,
      logoutAutomaticallyInteractor: AutoLogoutInteractor,
      listener: AuthFlowListener,
      context: NavOptions?
    ): AuthNavigation {
      // One AuthState is built per navigation instance and shared by every scene it creates.
      return AuthNavigation(
        state = AuthState(
          loginEnabled = loginEnabled,
          authenticator = authenticator,
          passwordResetter = passwordResetter,
          emailValidator = emailValidator,
          userAccountCreator = userAccountCreator,
          qrCodeAuthenticator = qrCodeAuthenticator,
          logoutAutomaticallyInteractor = logoutAutomaticallyInteractor
        ),
        listener = listener,
        context = context
      )
    }
  }

  /**
   * The initial stack holds only the welcome scene, created without navigation options.
   */
  override fun getNavigators(): List<Navigator> = listOf(
    state.createWelcome(WelcomeListener(), null)
  )

  override fun createNavigator(
    navigatorClass: KClass<out Navigator>,
    context: NavOptions?
  ): Navigator {
    // Each scene class gets a new instance wired to the same listener that forward navigation
    // uses, so a scene built here reacts like one reached from the welcome flow.
    return when (navigatorClass) {
      WelcomeScene::class -> state.createWelcome(
        listener = WelcomeListener(),
        context = context
      )
      AuthScene::class -> state.createAuth(
        listener = EmailLoginListener(),
        context = context
      )
      PasswordResetScene::class -> state.createPasswordReset(
        listener = AutoLogoutListener(),
        context = context
      )
      AccountCreationScene::class -> state.createAccountCreation(
        listener = CreateAccountListener(),
        context = context
      )
      // The QR scene takes no navigation options, so the given context is dropped.
      LoginWithQrPresenter::class -> state.createLoginWithQr(
        listener = ResetPasswordListener()
      )
      else -> error("Unknown navigator class: $navigatorClass")
    }
  }
}
