package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw

/**
 * Adds a bottom view to the parent and, right before it is drawn, slides it in
 * while sliding the existing container out.
 */
public object PreDrawAnimator : AnimatedViewContainer {
  override fun show(
    parent: ViewGroup,
    callback: AnimatedViewContainer.AnimationCallback,
  ) {
    val container = parent.findViewById<ViewGroup>(R.id.container)
    val bottomView =
      parent.inflate<ViewGroup>(
        R.layout.bottom_layout,
      ) as ViewGroup
    (bottomView.layoutParams as FrameLayout.LayoutParams).gravity =
      Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    parent.addView(bottomView)

    // Heights are zero until layout, so the start offsets are read just before the first draw
    // after the bottom view is added.
    parent.doOnPreDraw {
      bottomView.translationY = bottomView.height.toFloat()
      val result = DeviceListView2(parent)
      callback.onAnimationStart(result)
      bottomView.animate()
        .translationY(0f)
        .start()
      // onEnd fires only when the container finishes sliding out, not when the bottom view
      // arrives.
      container.animate()
        .translationY(container.height.toFloat())
        .withEndAction { callback.onAnimationEnd(result) }
        .start()
    }
  }
}
