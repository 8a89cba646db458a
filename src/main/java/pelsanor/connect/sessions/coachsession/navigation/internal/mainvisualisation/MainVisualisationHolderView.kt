package pelsanor.connect.sessions.coachsession.navigation.internal.mainvisualisation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import unnamed.SceneViewControllerFactory
import unnamed.Scene2
import unnamed.ViewHolder2
import unnamed.allViews

class MainVisualisationHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    data class DisplayingView(
        val viewController: ViewHolder2,
        val scene: Scene2<*>
    ) {
        val view: View get() = viewController.view

        fun attachViewController() {
            scene.bindView(viewController)
        }

        fun detachViewController() {
            scene.unbindView(viewController)
        }
    }

    /**
     * The first scene is added and bound without animation. Clearing fades the old view out, then
     * unbinds it and empties the holder. Replacing fades the old view out and unbinds it before
     * the new view is added, bound and faded in.
     */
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
            if (v == null) {
                old.view.animate()
                    .alpha(0.0f)
                    .withEndAction { old.detachViewController(); this.removeAllViews() }
                return
            }

            old.view.animate()
                .alpha(0.0f)
                .withEndAction {
                    old.detachViewController()
                    this.removeViewsExcept(v.view)
                    this.addView(v.view)
                    // Starts transparent so the fade-in below is visible.
                    v.view.alpha = 0f
                    v.attachViewController()

                    v.view.animate().alpha(1.0f)
                }

        }

    fun removeViewsExcept(vararg views: View) {
        val views = allViews.asIterable().filter { it !in views }
        views.forEach { removeView(it) }
    }

    /**
     * The factory gets this holder as parent. Assigning the result runs the swap in the setter.
     */
    fun showScene(scene: Scene2<*>, viewControllerFactory: SceneViewControllerFactory) {
        viewControllerFactory.create(scene, this)
            .let { DisplayingView(it, scene) }
            .let { displayingView = it }
    }

}
