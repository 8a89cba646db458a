package unnamed

/**
 * The transitions the device connection flows share: the prerequisites' permission request
 * (PermissionPresenter, which makes no view of its own) comes in with [SceneTransition], which
 * builds its view.
 */
object CommonTransitions {

    private val factory = object : SceneTransitionFactory {
        override fun canTransition(
            previousScene: ViewPresenter<*>,
            newScene: ViewPresenter<*>,
            transitionData: TransitionData?,
        ): Boolean = newScene is PermissionPresenter

        override fun createTransition(
            previousScene: ViewPresenter<*>,
            newScene: ViewPresenter<*>,
            transitionData: TransitionData?,
        ): AnimatedViewContainer = SceneTransition
    }

    @JvmStatic
    fun factory(): SceneTransitionFactory = factory
}
