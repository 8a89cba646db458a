package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The synchronised session: the rowing scene first, then the session summary. The scope holds the
 * running session and its recorders, so it is cancelled when the navigator is destroyed.
 */
class RowingTogetherSessionNavigator(
    private val controller: RequestBuilder,
    private val summaryNavigatorFactory: SessionSummaryPresenterFactory,
    private val listener: RowingTogetherNavigatorListener,
    private val coroutineScope: CoroutineScope
) : BaseScene(null) {

    interface RowingTogetherNavigatorListener {
        fun onClose()
    }

    override fun initialScenes(): List<ViewPresenter<out SceneState>> =
        listOf(controller.build(object : PresenterScene.Listener {
            override fun onFinished() {
                // The session ends with its scene: the recorder stores its totals as the scope is cancelled.
                coroutineScope.cancel("Session finished.")
                replaceScene(summaryNavigatorFactory.create(SummaryListener()))
            }
        }))

    private inner class SummaryListener : SessionSummaryPresenter.Listener {
        override fun onDismissed() = listener.onClose()

        override fun onSaved() = listener.onClose()
    }

    override fun createScene(
        sceneClass: KClass<out ViewPresenter<*>>,
        state: OptionSelectListener?
    ): ViewPresenter<out SceneState> = error("Not supported")

    override fun onDestroy() {
        coroutineScope.cancel("Navigator is destroyed.")
        super.onDestroy()
    }
}
