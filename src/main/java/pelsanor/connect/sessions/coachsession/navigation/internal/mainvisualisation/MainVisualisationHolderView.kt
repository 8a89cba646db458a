/*
 * Hosts one scene's view at a time and swaps scenes with a fade. showScene has the factory build a
 * view holder for the presenter and pairs the two in a DisplayingView. It then assigns that pair
 * to displayingView, whose setter performs the swap. The first scene is added and bound at once,
 * without animation.
 */
package pelsanor.connect.sessions.coachsession.navigation.internal.mainvisualisation

import unnamed.ViewPresenter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import unnamed.SceneViewControllerFactory
import unnamed.SceneState
import unnamed.ViewHolder2
import androidx.core.view.allViews

class MainVisualisationHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    data class DisplayingView(
        val viewController: ViewHolder2,
        val scene: ViewPresenter<*>
    ) {
        val view: View get() = viewController.view

        /**
         * The cast lets bindView and unbindView take the holder whatever the presenter's state
         * type is; it is unchecked because generic types are erased.
         */
        @Suppress("UNCHECKED_CAST")
        fun attachViewController() {
            (scene as ViewPresenter<SceneState>).bindView(viewController)
        }

        @Suppress("UNCHECKED_CAST")
        fun detachViewController() {
            (scene as ViewPresenter<SceneState>).unbindView(viewController)
        }
    }

    private var displayingView: DisplayingView? = null
        set(v) {
            val old = field
            field = v
            if (old == null) {
                if (v != null) {
                    this.addView(v.view)
                    v.attachViewController()
                }
                return
            }
            // Clearing fades the old view out, and only then unbinds its presenter and empties the
            // container.
            if (v == null) {
                old.view.animate()
                    .alpha(0.0f)
                    .withEndAction { old.detachViewController(); this.removeAllViews() }
                return
            }

            old.view.animate()
                .alpha(0.0f)
                .withEndAction {
                    // The old presenter stays bound until its view has faded out. The new view is
                    // added transparent and bound before it fades in.
                    old.detachViewController()
                    this.removeViewsExcept(v.view)
                    this.addView(v.view)
                    v.view.alpha = 0f
                    v.attachViewController()

                    v.view.animate().alpha(1.0f)
                }

        }

    fun removeViewsExcept(vararg views: View) {
        // The filter copies the views to remove into a list first, so removing them does not alter
        // the sequence being walked.
        val views = allViews.asIterable().filter { it !in views }
        views.forEach { removeView(it) }
    }

    fun showScene(scene: ViewPresenter<*>, viewControllerFactory: SceneViewControllerFactory) {
        viewControllerFactory.createHolder(scene, this)
            .let { DisplayingView(it, scene) }
            .let { displayingView = it }
    }

}
