package unnamed

import kotlin.reflect.KClass

/**
 * Flow: the connect screen; connecting fetches the address of the page where Strava is connected
 * and opens it in the browser. When the user comes back, the connected account's email is shown.
 * A failed fetch shows an error whose retry fetches again.
 */
class ConnectStravaNavigator(
    private val stravaAuthUrlProvider: StravaAuthUrlProvider,
    private val userEmailSceneFactory: UserEmailSceneFactory,
    private val listener: SubscriptionsFlow.Listener,
) : BaseScene() {

    override fun initialScenes(): List<ViewPresenter<out SceneState>> = listOf(StravaConnectPresenter(ConnectListener()))

    override fun createScene(
        sceneClass: KClass<out ViewPresenter<*>>,
        state: OptionSelectListener?,
    ): ViewPresenter<out SceneState> = StravaConnectPresenter(ConnectListener())

    private fun fetchUrl() = StravaUrlItem(stravaAuthUrlProvider, UrlListener())

    inner class ConnectListener : StravaConnectPresenter.Listener {
        override fun onUpClicked() = listener.onCancel()

        override fun onConnectStravaClicked() = pushScene(fetchUrl())
    }

    inner class UrlListener : StravaUrlItem.Listener {
        override fun onUrl(urlData: ConnectStravaUrlData) = replaceScene(ConnectStravaScene(urlData, ReturnListener()))

        override fun onError() = replaceScene(ErrorPresenter(RetryListener()))
    }

    inner class RetryListener : ErrorPresenter.Listener {
        override fun onUpClicked() = navigateBack()

        override fun onRetryClicked() = replaceScene(fetchUrl())
    }

    inner class ReturnListener : ConnectStravaScene.Listener {
        override fun onReturned() = replaceScene(userEmailSceneFactory.createStore(ConnectedListener()))
    }

    inner class ConnectedListener : UserEmailScene.UserEmailListener {
        override fun onUpClicked() = listener.onDone()

        override fun onStartWorkout() = listener.onStartSession()
    }
}
