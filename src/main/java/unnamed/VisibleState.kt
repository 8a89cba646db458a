package unnamed

import android.view.ViewGroup

/**
 * The activity is visible and shows no scene yet.
 */
class VisibleState(
    private val root: ViewGroup,
    private val transitionFactory: SceneTransitionFactory,
) : SceneRoute() {

    override val isVisible: Boolean get() = true

    override fun onEnter(): SceneRoute = this

    override fun onVisible(): SceneRoute = this

    override fun onExit(): SceneRoute = UiStateNotVisible(root, transitionFactory)

    /** The first scene appears without a transition. */
    override fun onDestinationChanged(destination: Destination): SceneRoute =
        ShownState(root, transitionFactory, destination, null).onVisible()
}
