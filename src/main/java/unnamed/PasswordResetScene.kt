/*
 * Runs the password reset flow as a stack of scenes: the address form pushes a send-e-mail scene,
 * and that scene's result replaces it with a result scene. Each scene gets its own inner listener,
 * which routes up presses to navigateBack and reports completion to the outer Listener. Completion
 * is reported when the send scene closes or when a successful result is finished; finishing a
 * failed result goes back instead.
 */
package unnamed


import kotlin.reflect.KClass

/**
 * A scene which shows [ResetPasswordPresenter] and notifies [Listener] when the password reset process is finished
 */
internal class PasswordResetScene private constructor(
    private val model: PasswordResetModel,
    private val listener: Listener,
    options: NavOptions?,
) : BaseScene(options), SceneNavigator {
    interface Listener {
        fun onFinished()
    }

    private inner class ResetPasswordListener : ResetPasswordPresenter.ResetPasswordListener {
        override fun onUpClicked() {
            navigateBack()
        }

        override fun resetPassword(
            emailAddress: EmailAddress
        ) {
            pushScene(model.sendResetEmail(emailAddress, SendResetEmailListener()))
        }
    }

    private inner class SendResetEmailListener : SendResetEmailPresenter.Listener {
        override fun onUpClicked() {
            navigateBack()
        }

        override fun onClosed() {
            listener.onFinished()
        }

        override fun onResult(resetPasswordResult: ResetPasswordResult) {
            // replaceScene rather than pushScene takes the send scene off the stack, so going back
            // from the result lands on the address form.
            replaceScene(model.createResultScene(resetPasswordResult, ResetSuccessListener(resetPasswordResult is ResetPasswordResult.Success)))
        }
    }

    private inner class ResetSuccessListener(private val success: Boolean) : ResetSuccessViewInterface.ResetSuccessListener {
        override fun onUpClicked() {
            navigateBack()
        }

        // Done after a sent e-mail ends the flow; retry after a failure returns to the address form.
        override fun onFinished() {
            if (success) listener.onFinished() else navigateBack()
        }
    }

    override fun initialScenes(): List<ViewPresenter<*>> = listOf(model.createScene(ResetPasswordListener(), null))
    override fun createScene(
        sceneClass: KClass<out ViewPresenter<*>>,
        optionSelectListener: OptionSelectListener?
    ): ViewPresenter<*> {
        // Only the address form can be recreated by class; any other class fails with
        // IllegalStateException.
        check(sceneClass == ResetPasswordPresenter::class) { "Unknown scene: $sceneClass" }
        return model.createScene(ResetPasswordListener(), optionSelectListener)
    }

    companion object {
        /**
         * Wraps the given resetter in a fresh PasswordResetModel, so callers never build the model
         * themselves.
         */
        fun create(passwordResetter: PasswordResetter, listener: Listener, options: NavOptions?) = PasswordResetScene(
            model = PasswordResetModel(passwordResetter),
            listener = listener,
            options = options,
        )
    }
}
