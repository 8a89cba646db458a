package unnamed

/**
 * No scene transition is known for going from [previousScene] to [newScene].
 */
class NoTransitionException(previousScene: ViewPresenter<*>, newScene: ViewPresenter<*>) :
    IllegalStateException("No transition from $previousScene to $newScene")
