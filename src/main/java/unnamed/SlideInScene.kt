/*
 * Builds a two-part scene inside the parent's scene_root: a background layout that fades in, and a
 * bottom sheet anchored to the bottom edge that slides up. The callback gets onAnimationStart
 * before either animation runs. It gets onAnimationEnd only when the slide finishes, and the fade
 * is not waited on.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw

/**
 * A [AnimatedViewContainer] that shows a pre-defined layout that fades in while a second slides up from
 * the bottom of the screen.
 */
object SlideInScene : AnimatedViewContainer {
  override fun show(
    parent: ViewGroup,
    callback: AnimatedViewContainer.AnimationCallback
  ) {

    // Throws a NullPointerException if the parent has no scene_root view.
    val sceneRoot = parent.findViewById<ViewGroup>(R.id.scene_root)!!
    val background = inflateView<View>(sceneRoot, R.layout.background_scene_layout)
    sceneRoot.addView(background)

    val bottomSheet = inflateView<View>(sceneRoot, R.layout.bottom_sheet_scene_layout)
    val lp = bottomSheet.layoutParams as FrameLayout.LayoutParams
    lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
    sceneRoot.addView(bottomSheet)

    val transition = ParentTransition(parent)

    callback.onAnimationStart(transition)
    background.fadeIn()
    bottomSheet.slideInWhenDrawn(transition, callback)
  }

  fun View.fadeIn() {
    alpha = 0f
    animate()
        .setDuration(200L)
        .alpha(1f)
        .start()
  }

  fun View.slideInWhenDrawn(
    transition: ViewHolder2,
    callback: AnimatedViewContainer.AnimationCallback
  ) {
    // Waits for pre-draw so that height is measured. With a height of 400, the sheet starts 400
    // pixels below its laid-out position and moves up to 0 over 200 ms.
    doOnPreDraw {
      translationY = height.toFloat()
      animate()
          .translationY(0f)
          .setDuration(200L)
          .withEndAction { callback.onAnimationEnd(transition) }
          .start()
    }
  }
}
