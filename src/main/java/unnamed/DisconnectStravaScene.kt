/*
 * Runs the flow for disconnecting Strava as a stack of presenters, starting from an email screen
 * built from the given address. Each step's listener pushes the next presenter: confirming opens
 * an availability check, and an available result opens the disconnect request. A failed request
 * opens an error screen whose retry starts a fresh request. Up on the email or error screen and a
 * successful disconnect all report onDisconnected to the outer listener.
 */
package unnamed

import kotlin.reflect.KClass

class DisconnectStravaScene private constructor(
    private val disconnectStravaInteractor: DisconnectStravaInteractor,
    private val emailAddress: EmailAddress,
    private val listener: DisconnectStravaListener
) : BaseScene() {
    override fun initialScenes(): List<ViewPresenter<*>> {
        return listOf(EmailPresenter(emailAddress, ConfirmDisconnectListener()))
    }

    override fun createScene(
        sceneClass: KClass<out ViewPresenter<*>>,
        optionSelectListener: OptionSelectListener?
    ): ViewPresenter<*> {
        // No scene class is built by lookup, so any request throws; every screen here is pushed as
        // an instance by a listener.
        throw IllegalStateException("Unsupported scene: $sceneClass")
    }

    interface DisconnectStravaListener {
        fun onDisconnected()
        fun onFailed()
    }

    inner class ConfirmDisconnectListener : EmailPresenter.Listener {
        override fun onUpClicked() {
            listener.onDisconnected()
        }

        override fun onDisconnectClicked() {
            // The availability result decides whether the disconnect request runs or the flow
            // steps back.
            pushScene(AvailabilityPresenter(ErrorDialogListener()))
        }
    }

    inner class ErrorDialogListener : AvailabilityPresenter.StatusListener {
        override fun onUnavailable() {
            navigateBack()
        }

        override fun onAvailable() {
            pushScene(
                DisconnectStravaPresenter(
                    disconnectStravaInteractor,
                    DisconnectErrorListener()
                )
            )
        }

    }

    inner class DisconnectErrorListener : DisconnectStravaPresenter.StravaListener {
        override fun onStravaDisconnected() {
            listener.onDisconnected()
        }

        /**
         * The HTTP error is not inspected; every failure leads to the same retry screen.
         */
        override fun onStravaDisconnectFailed(httpError: HttpError) {
            pushScene(ErrorPresenter(RetryDisconnectListener()))
        }

    }

    inner class RetryDisconnectListener : ErrorPresenter.Listener {
        override fun onUpClicked() {
            listener.onDisconnected()
        }

        /**
         * Builds a new presenter with a new listener, so a retry goes through the same success and
         * failure handling as the first attempt.
         */
        override fun onRetryClicked() {
            pushScene(
                DisconnectStravaPresenter(
                    disconnectStravaInteractor,
                    DisconnectErrorListener()
                )
            )
        }
    }

    companion object DisconnectStravaSceneFactory {
        fun create(
            disconnectStravaInteractor: DisconnectStravaInteractor,
            emailAddress: EmailAddress,
            listener: DisconnectStravaListener
        ): DisconnectStravaScene {
            return DisconnectStravaScene(
                disconnectStravaInteractor, emailAddress, listener
            )
        }
    }
}
