package unnamed

import android.view.ViewGroup

/**
 * Shows the next scene without animation: the views in the parent go, and the view that
 * [viewController] makes takes their place.
 */
class ViewReplacer(
    private val viewController: (ViewGroup) -> ViewHolder2,
) : AnimatedViewContainer {

    override fun show(parent: ViewGroup, callback: AnimatedViewContainer.AnimationCallback) {
        parent.removeAllViews()
        val holder = viewController(parent)
        parent.addView(holder.view)
        callback.onAnimationStart(holder)
        callback.onAnimationEnd(holder)
    }
}
