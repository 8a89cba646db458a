package unnamed

import pelsanor.connect.sessions.coachsession.navigation.internal.mainvisualisation.MainVisualisationHolderView

/**
 * The session screen's main-visualisation slot: shows a visualisation's presenter in [holder], with
 * the view that [viewControllerFactory] makes for it.
 */
class MainVisualisationPresenter(
    private val holder: MainVisualisationHolderView,
    private val viewControllerFactory: SceneViewControllerFactory
) : SceneState {

    fun show(scene: ViewPresenter<*>) = holder.showScene(scene, viewControllerFactory)
}
