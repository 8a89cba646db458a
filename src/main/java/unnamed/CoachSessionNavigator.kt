package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CoachSessionNavigator(
    private val startableCoachSession: SuspendAction,
    private val coachSessionSceneFactory: RequestBuilder,
    private val listener: CoachSessionListener,
    private val scope: CoroutineScope
) : SceneNavigator(null) {

    override fun onStart() {
        super.onStart()
        scope.launch {
            startableCoachSession.run()
        }
    }

    /**
     * Cancelling the scope stops a session still running from onStart. Later launches in this
     * scope will not run their body.
     */
    override fun onStop() {
        scope.cancel("Navigator was cancelled")
        super.onStop()
    }

    interface CoachSessionListener {
        fun onFinished()
    }


    /**
     * Each read builds a new scene.
     */
    override val pages: List<Scene<*>>
        get() = listOf(coachSessionSceneFactory.build(object : PresenterScene.Listener {
            override fun onFinished() {
                listener.onFinished()
            }
        }))

    override fun createSceneFor(
        sceneClass: SceneKClass<out Scene<*>>,
        optionSelectListener: OptionSelectListener?
    ): Scene<*> {
        // Only the scene in pages is served. Any other class throws IllegalStateException.
        error("Not supported")
    }
}
