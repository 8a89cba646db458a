package unnamed

/**
 * The first scene of authentication: log in with e-mail, log in by QR code, create an account or,
 * when offered, go on without one.
 */
class WelcomeScene(
    private val skipEnabled: Boolean,
    private val listener: Listener,
    navOptions: NavOptions?
) : BaseScreen(navOptions), SceneNavigator {

    interface Listener {
        fun onQrLoginRequested()
        fun onCreateAccountRequested()
        fun onEmailLoginRequested()
        fun onRestartRequested()
    }

    override fun createScene(state: OptionSelectListener?): ViewPresenter<out SceneState> =
        IntroductionScene(skipEnabled, listener)
}
