/*
 * Slides a newly inflated container up from the bottom while pushing the main content down by its
 * own height. The new view is added first, and positioning waits for the pre-draw pass so that
 * heights are measured. The callback receives its start before either animation and its end when
 * the main content's animation finishes.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw

object SlideUpPresenter : AnimatedViewContainer {

    override fun show(container: ViewGroup, callback: AnimatedViewContainer.AnimationCallback) {
        val main = container.findViewById<ViewGroup>(R.id.main_content)
        val second = container.inflateView(R.layout.slide_up_container) as ViewGroup
        (second.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        container.addView(second)

        container.doOnPreDraw {
            // Starts the sheet one full height below its resting place; for example, a 400 px
            // sheet begins offset by 400 px.
            second.translationY = second.height.toFloat()

            val viewContainer = ViewGroupHost(container)
            callback.onAnimationStart(viewContainer)
            second.animate()
                .translationY(0f)
                .start()
            main.animate()
                .translationY(main.height.toFloat())
                .withEndAction { callback.onAnimationEnd(viewContainer) }
                .start()
        }
    }
}
