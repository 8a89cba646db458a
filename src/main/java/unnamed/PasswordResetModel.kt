/*
 * Each method builds a new presenter per call, and only sendResetEmail hands on the resetter.
 */
package unnamed

/** Builds the scenes of the password reset flow around one [passwordResetter]. */
internal class PasswordResetModel(private val passwordResetter: PasswordResetter) {

    fun createScene(listener: ResetPasswordPresenter.ResetPasswordListener, optionSelectListener: OptionSelectListener?) =
        ResetPasswordPresenter(null, listener, optionSelectListener)

    fun sendResetEmail(emailAddress: EmailAddress, listener: SendResetEmailPresenter.Listener) =
        SendResetEmailPresenter(emailAddress, passwordResetter, listener)

    /**
     * The result type picks the scene: Success leads to the reset scene, and Failure carries its
     * error into the failed scene. Both report to the same listener.
     */
    fun createResultScene(
        result: ResetPasswordResult,
        listener: ResetSuccessViewInterface.ResetSuccessListener
    ): ViewPresenter<out SceneState> = when (result) {
        is ResetPasswordResult.Success -> ForgotPasswordResetScene(listener)
        is ResetPasswordResult.Failure -> ForgotPasswordFailedScene(result.error, listener)
    }
}
