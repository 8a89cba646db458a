package unnamed

import kotlin.reflect.KClass

/**
 * The first navigator of the app: it shows the start scene while the startup status is read, then
 * hands the status to [listener], which decides where the app goes.
 */
class StartupNavigator(
    private val startupStatusProvider: PlayerStateFetcher,
    private val listener: Listener,
) : BaseScene() {

    interface Listener {
        fun onStatusReceived(loginStatus: StartupStatus)
    }

    override fun initialScenes(): List<ViewPresenter<out SceneState>> = listOf(createScene(StartupScene::class, null))

    override fun createScene(
        sceneClass: KClass<out ViewPresenter<*>>,
        state: OptionSelectListener?,
    ): ViewPresenter<out SceneState> = StartupScene(
        startupStatusProvider,
        object : StartupScene.StartupListener {
            override fun onStartupStatus(status: StartupStatus) = listener.onStatusReceived(status)
        },
    )
}
