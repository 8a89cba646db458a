/*
 * Runs a login flow as a stack of scenes. It starts on a login scene, pushes a logging-in scene
 * when credentials are submitted, then swaps that scene for a signed-in or error scene depending
 * on the result. The inner callback classes link the child presenters to this scene's navigation,
 * and they report the outcome to the AuthListener given at creation.
 */
package unnamed

import kotlin.reflect.KClass

class AuthScene private constructor(
    private val model: AuthModel,
    private val listener: AuthListener,
    navOptions: NavOptions?,
) : BaseScene(navOptions), SceneNavigator {
    override fun initialScenes(): List<ViewPresenter<out SceneState>> {
        return listOf(
            model.createScene(
                LoginCallbacks(),
                null
            )
        )
    }

    /**
     * Only LoginPresenter can be rebuilt here. Any other class throws IllegalStateException
     * through error, so a new scene type needs a branch here as well as its callbacks.
     */
    override fun createScene(kClass: KClass<out ViewPresenter<*>>, optionSelectListener: OptionSelectListener?): ViewPresenter<out SceneState> {
        return when (kClass) {
            LoginPresenter::class -> model.createScene(LoginCallbacks(), optionSelectListener)
            else -> error("Unsupported scene: $kClass")
        }
    }

    inner class LoginCallbacks : LoginPresenter.Listener {
        override fun onUpClicked() {
            navigateBack()
        }

        override fun onPasswordForgottenClicked() {
            listener.onCancelled()
        }

        /**
         * The logging-in scene is pushed rather than swapped in, so the login scene stays beneath
         * it on the stack.
         */
        override fun onLoginClicked(emailAddress: EmailAddress, password: Password) {
            pushScene(
                model.login(
                    emailAddress = emailAddress,
                    password = password,
                    listener = RegistrationCallbacks())
            )
        }
    }

    inner class RegistrationCallbacks : LoggingInPresenter.LoginListener {
        override fun onSuccess(user: UserProfile) {
            replaceScene(model.createSignedInScene(user, SignedInCallbacks()))
        }

        /**
         * Because the error scene replaces the logging-in scene, going back from it lands on the
         * login scene. That is why both error actions below only navigate back.
         */
        override fun onFailure(httpError: HttpError) {
            replaceScene(
                model.createErrorScene(
                    error = httpError,
                    listener = ErrorCallbacks()
                )
            )
        }
    }

    inner class SignedInCallbacks : SignedInPresenter.Listener {
        override fun onSignedIn(user: UserProfile) {
            listener.onAuthenticated(user)
        }
    }


    inner class ErrorCallbacks : ErrorPresenter.Listener {
        override fun onUpClicked() {
            navigateBack()
        }

        override fun onRetryClicked() {
            navigateBack()
        }
    }

    interface AuthListener {
        fun onAuthenticated(user: UserProfile)
        fun onCancelled()
    }

    /**
     * Instances are made only here, since the constructor is private. Each call wraps the
     * authenticator in a new AuthModel.
     */
    companion object AuthSceneFactory {

        /**
         * Given an authenticator instance, create a scene that provides the
         * interactive flow for user authentication.
         *
         * @param listener responds to events for an authenticated (or canceled) session
         */
        fun create(
            authenticator: Authenticator,
            listener: AuthListener,
            navOptions: NavOptions?
        ): AuthScene =
            AuthScene(
                model = AuthModel(authenticator),
                listener = listener,
                navOptions = navOptions
            )
    }
}
