/*
 * Overlays a progress layout at the bottom of a parent and slides it up into place. The parent's
 * first child is moved into a new FrameLayout, and the inflated view is added on top of it. The
 * callback gets the same host handle at animation start and end.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw

class SlideUpViewAnimator : AnimatedViewContainer {
    override fun show(parent: ViewGroup, callback: AnimatedViewContainer.AnimationCallback) {
        // Wrap the current content so the new view can be overlaid at the bottom.
        val parentWrapper = FrameLayout(parent.context)
        // The parent must have a child at index 0. The wrapper is appended at the end, so with
        // other children present it does not keep the original index.
        val rootChild = parent.getChildAt(0)
        parent.removeViewAt(0)
        parentWrapper.addView(rootChild)
        parent.addView(parentWrapper)
        val newView = parentWrapper.inflateView(R.layout.neworder_progressbar) as ViewGroup
        val layoutParams: FrameLayout.LayoutParams = newView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        parentWrapper.addView(newView)
        val parentHandle = ViewGroupHost(parent)
        callback.onAnimationStart(parentHandle)
        // Height is known only after layout, so the offset is set just before drawing. A 120-pixel
        // view starts at translationY 120, fully below its final spot, and reaches 0 in 100 ms.
        newView.doOnPreDraw {
            newView.translationY = newView.height.toFloat()
            newView.animate()
                    .translationY(0f)
                    .setDuration(100)
                    .withEndAction(Runnable {
                        callback.onAnimationEnd(parentHandle)
                    })
                    .start()
        }
    }
}
