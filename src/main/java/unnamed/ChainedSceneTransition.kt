/*
 * Combines several transition factories into one and asks them in the order given to of. The first
 * factory that accepts a scene pair does the work, and canTransition and createTransition walk the
 * same order, so they always pick the same factory.
 */
package unnamed

class ChainedSceneTransition private constructor(private val sources: Sequence<SceneTransitionFactory>)
    : SceneTransitionFactory {

    companion object {
        fun of(vararg sources: SceneTransitionFactory): ChainedSceneTransition =
            ChainedSceneTransition(sources.asSequence())
    }

    override fun canTransition(previousScene: ViewPresenter<*>,
                               newScene: ViewPresenter<*>,
                               transitionData: TransitionData?): Boolean {
        return sources.any {
            it.canTransition(previousScene, newScene, transitionData)
        }
    }

    override fun createTransition(previousScene: ViewPresenter<*>,
                                  newScene: ViewPresenter<*>,
                                  transitionData: TransitionData?): AnimatedViewContainer {
        // Throws NoTransitionException when no factory accepts the pair, so calling canTransition
        // first with the same arguments avoids the throw.
        return sources
                .firstOrNull { it.canTransition(previousScene, newScene, transitionData) }
                ?.createTransition(previousScene, newScene, transitionData)
                ?: throw NoTransitionException(previousScene, newScene)
    }

}
