package unnamed

import io.reactivex.Single
import kotlin.reflect.KClass

/**
 * Flow that takes back a scheduled account deletion: the request runs first; a failure shows an
 * error whose retry runs it again. Success and going back both end the flow through the listener.
 */
class CompletionScene(
    private val undoAccountDeletion: () -> Single<Result4<Unit>>,
    private val listener: Listener,
) : BaseScene() {

    interface Listener {
        fun onCancel()
    }

    override fun initialScenes(): List<ViewPresenter<out SceneState>> = listOf(request())

    override fun createScene(
        sceneClass: KClass<out ViewPresenter<*>>,
        state: OptionSelectListener?,
    ): ViewPresenter<out SceneState> = request()

    private fun request(): UndoDeleteAccountScene = UndoDeleteAccountScene(undoAccountDeletion, object : UndoDeleteAccountScene.Listener {
        override fun onUndone() = listener.onCancel()

        override fun onFailed() = replaceScene(UndoDeleteAccountFailedScene(object : UndoDeleteAccountFailedScene.Listener {
            override fun onRetry() = replaceScene(request())

            override fun onBack() = listener.onCancel()
        }))
    })
}
