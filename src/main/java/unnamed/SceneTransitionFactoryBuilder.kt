@file:JvmName("SceneTransitionFactoryKt")

package unnamed

/**
 * Collects the transition to play for each pair of scene classes (from, to).
 */
class SceneTransitionFactoryBuilder {

    private val transitions = linkedMapOf<Pair<*, *>, AnimatedViewContainer>()

    fun add(scenes: Pair<*, *>, transition: AnimatedViewContainer) {
        transitions[scenes] = transition
    }

    internal fun build(): SceneTransitionFactory = object : SceneTransitionFactory {
        override fun canTransition(
            previousScene: ViewPresenter<*>,
            newScene: ViewPresenter<*>,
            transitionData: TransitionData?,
        ): Boolean = (previousScene::class to newScene::class) in transitions

        override fun createTransition(
            previousScene: ViewPresenter<*>,
            newScene: ViewPresenter<*>,
            transitionData: TransitionData?,
        ): AnimatedViewContainer =
            transitions[previousScene::class to newScene::class] ?: throw NoTransitionException(previousScene, newScene)
    }
}

/** A transition factory that plays the transitions [init] adds for pairs of scene classes. */
fun sceneTransitionFactory(init: SceneTransitionFactoryBuilder.() -> Unit): SceneTransitionFactory =
    SceneTransitionFactoryBuilder().apply(init).build()
