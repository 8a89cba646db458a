/*
 * Runs a coach session: starting launches the session action in the supplied scope, the only scene
 * is one built by the factory, and that scene's finish is passed on to the listener.
 */
package unnamed


import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CoachSessionNavigator(
    private val startableCoachSession: SuspendAction,
    private val coachSessionSceneFactory: RequestBuilder,
    private val listener: CoachSessionListener,
    private val scope: CoroutineScope
) : BaseScene(null) {

    override fun onStart() {
        super.onStart()
        scope.launch {
            startableCoachSession.invoke()
        }
    }

    override fun onStop() {
        // Cancelling the scope before the base stop ends the launched session action; the scope
        // stays cancelled afterwards, so coroutines launched in it by a later start do not run.
        scope.cancel("Navigator was cancelled")
        super.onStop()
    }

    interface CoachSessionListener {
        fun onFinished()
    }


    /**
     * Each call builds a new scene.
     */
    override fun initialScenes(): List<ViewPresenter<out SceneState>> =
        listOf(coachSessionSceneFactory.build(object : PresenterScene.Listener {
            override fun onFinished() {
                listener.onFinished()
            }
        }))

    override fun createScene(
        sceneClass: KClass<out ViewPresenter<*>>,
        optionSelectListener: OptionSelectListener?
    ): ViewPresenter<out SceneState> {
        // Only the initial scene is served. Any other class throws IllegalStateException.
        error("Not supported")
    }
}
