/*
 * Swaps in a freshly created view with a slide-and-fade exit for the old one. The new view goes in
 * at index 0, beneath the existing children. The topmost old view is lifted in Z and given an
 * opaque background if it has none. On the next pre-draw it slides down and fades out, after which
 * every old child is removed and the callback is told the animation ended. An empty parent gets
 * the view at once, with only an end callback.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.interpolator.view.animation.FastOutLinearInInterpolator

class ViewAdder(
    private val viewController: (ViewGroup) -> ViewHolder2
) : AnimatedViewContainer {
    override fun show(parent: ViewGroup, callback: AnimatedViewContainer.AnimationCallback) {
        // The snapshot is taken before the new view is added, so the end action removes only the
        // old views.
        val children = (0 until parent.childCount)
            .map { parent.getChildAt(it) }

        val previous: View? = children.lastOrNull()
        val transition = viewController.invoke(parent)
        val newView = transition.view

        if (previous == null) {
            parent.addView(newView)
            callback.onAnimationEnd(transition)
        } else {
            parent.addView(newView, 0)
            // Lifts the outgoing view in Z so it draws over the new one while it animates away.
            previous.translationZ = parent.resources.getDimension(ImageRes.imageResId)

            if (previous.background == null) {
                setDefaultBackground(previous)
            }

            callback.onAnimationStart(transition)
            val viewTreeObserver = parent.viewTreeObserver
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Read at pre-draw, after layout, so the height is known; a 1000 px parent
                    // moves the view 200 px.
                    val scrollWay = parent.measuredHeight / 5f
                    previous.animate()
                        .translationYBy(scrollWay)
                        .alpha(0f)
                        .setInterpolator(FastOutLinearInInterpolator())
                        .setDuration(parent.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                        .withEndAction {
                            for (v in children) {
                                parent.removeView(v)
                            }
                            callback.onAnimationEnd(transition)
                        }
                    // Removing a listener from an observer that is no longer alive throws
                    // IllegalStateException, so the parent's current observer is used instead.
                    if (viewTreeObserver.isAlive) {
                        viewTreeObserver
                    } else {
                        parent.viewTreeObserver
                    }.removeOnPreDrawListener(this)
                    return true
                }
            })
        }
    }

    companion object {
        /**
         * Gives a view that has no background the theme's window background, so that the view added
         * underneath does not show through it while it animates out.
         */
        private fun setDefaultBackground(view: View) {
            val attributes = view.context.obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground))
            view.background = attributes.getDrawable(0)
            attributes.recycle()
        }
    }
}
