package unnamed

/** One transition rule: the animation from [previousScene] to [newScene], or null when it does not apply. */
interface TransitionBinding {
    fun transition(
        previousScene: ViewPresenter<*>,
        newScene: ViewPresenter<*>,
        transitionData: TransitionData?,
    ): AnimatedViewContainer?
}
