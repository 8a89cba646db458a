/*
 * Routes start in the not-visible state, and each event returns the route to use next.
 */
package unnamed

import android.view.ViewGroup

abstract class SceneRoute {
    companion object {
        fun create(root: ViewGroup, transitionFactory: SceneTransitionFactory): SceneRoute =
            UiStateNotVisible(root, transitionFactory)
    }

    abstract fun onEnter() : SceneRoute
    abstract fun onVisible(): SceneRoute

    abstract val isVisible: Boolean
    abstract fun onDestinationChanged(destination: Destination): SceneRoute
    /**
     * Wraps the scene, factory and transition data into a Destination and hands it to
     * onDestinationChanged.
     */
    fun changeScene(scene: ViewPresenter<out SceneState>, viewControllerFactory: SceneViewControllerFactory, transitionData: TransitionData?): SceneRoute = onDestinationChanged(
        Destination(scene, viewControllerFactory, transitionData)
    )

    abstract fun onExit(): SceneRoute
}
