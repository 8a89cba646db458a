package unnamed

/**
 * The first step of a flow that needs a logged-in user: it reads whether one is logged in and
 * tells the callback which way the flow goes on.
 */
class CheckLoggedInStatus(
    private val loggedInStatusProvider: DataLoader<UserId>,
    private val callback: Callback
) : BaseScreen() {

    interface Callback {
        fun onLoginRequired()

        fun onUserProfileLoaded(userId: UserId)
    }

    override fun createScene(state: OptionSelectListener?): ViewPresenter<out SceneState> =
        CheckLoggedInStatusScene(loggedInStatusProvider, object : CheckLoggedInStatusScene.Listener {
            override fun onLoggedIn(userId: UserId) = callback.onUserProfileLoaded(userId)

            override fun onLoggedOut() = callback.onLoginRequired()
        })
}
