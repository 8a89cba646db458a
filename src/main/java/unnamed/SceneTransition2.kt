package unnamed

/** One transition rule: the animation from [previousScene] to [newScene], or null when it does not apply. */
interface SceneTransition2 {
    fun transition(
        previousScene: ViewPresenter<*>,
        newScene: ViewPresenter<*>,
        transitionData: TransitionData?,
    ): AnimatedViewContainer?
}
