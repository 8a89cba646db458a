package unnamed

import android.view.ViewGroup

/**
 * A scene is to be shown in [root]. While the activity is visible the scene is bound to
 * [viewController], the holder of its view; while it is not, the scene is let go and bound again
 * when the activity comes back.
 */
class ShownState @JvmOverloads constructor(
    private val root: ViewGroup,
    private val transitionFactory: SceneTransitionFactory,
    private val destination: Destination,
    private var viewController: ViewHolder2?,
    override val isVisible: Boolean = false,
) : SceneRoute() {

    override fun onEnter(): SceneRoute = this

    /** Binds the scene to its view, making the view first (without a transition) when there is none. */
    override fun onVisible(): SceneRoute {
        if (isVisible) return this
        val holder = viewController ?: createViewController(destination)
        destination.attach(holder)
        return ShownState(root, transitionFactory, destination, holder, true)
    }

    override fun onExit(): SceneRoute {
        if (!isVisible) return this
        viewController?.let { destination.detach(it) }
        return ShownState(root, transitionFactory, destination, viewController, false)
    }

    /**
     * While visible, the next scene comes in through the transition the factory has for the two
     * scenes, or without one when it has none. While not visible it is shown when the activity is
     * visible again.
     */
    override fun onDestinationChanged(destination: Destination): SceneRoute {
        if (!isVisible) return ShownState(root, transitionFactory, destination, null)
        viewController?.let { this.destination.detach(it) }

        val previousScene = this.destination.scene
        if (!transitionFactory.canTransition(previousScene, destination.scene, destination.data)) {
            return ShownState(root, transitionFactory, destination, null).onVisible()
        }

        val next = ShownState(root, transitionFactory, destination, null, true)
        val bindOnce = { holder: ViewHolder2 ->
            if (next.viewController == null) {
                next.viewController = holder
                destination.attach(holder)
            }
        }
        transitionFactory.createTransition(previousScene, destination.scene, destination.data)
            .show(root, object : AnimatedViewContainer.AnimationCallback {
                override fun onAnimationStart(viewHolder: ViewHolder2) = bindOnce(viewHolder)

                override fun onAnimationEnd(viewHolder: ViewHolder2) = bindOnce(viewHolder)
            })
        return next
    }

    private fun createViewController(destination: Destination): ViewHolder2 {
        root.removeAllViews()
        val holder = destination.viewControllerFactory.createHolder(destination.scene, root)
        root.addView(holder.view)
        return holder
    }
}
