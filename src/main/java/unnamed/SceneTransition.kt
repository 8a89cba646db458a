/*
 * Builds the Bluetooth permission scene in the parent's sceneRoot frame and animates it in: a
 * header and a bottom-centred body are added, onAnimationStart receives the new view, the header
 * fades in, and onAnimationEnd fires once the body's slide-up ends.
 */
package unnamed


import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw

object SceneTransition : AnimatedViewContainer {
    override fun show(parent: ViewGroup, callback: AnimatedViewContainer.AnimationCallback) {
        val sceneRoot = parent.findViewById<FrameLayout>(R.id.sceneRoot)
        val header = sceneRoot.inflate<View>(R.layout.request_bluetooth_permission_header)
        sceneRoot.addView(header)
        val body = sceneRoot.inflate<View>(R.layout.request_bluetooth_permission_body)
        (body.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        sceneRoot.addView(body)
        val scene = BluetoothPermissionViewImpl(parent)
        callback.onAnimationStart(scene)
        fadeIn(header)
        slideInWhenLaidOut(body, scene, callback)
    }

    fun fadeIn(view: View) {
        // Set to invisible first so that each 200 ms fade starts from zero alpha.
        view.alpha = 0.0f
        val animator = view.animate()
            .setDuration(200)
            .alpha(1.0f)
        animator.start()
    }

    // Slides the view up from below its own height once it has been measured
    fun slideInWhenLaidOut(
        view: View,
        holder: ViewHolder2,
        callback: AnimatedViewContainer.AnimationCallback,
    ) {
        // Deferred to pre-draw because height is zero before layout, which would make the start
        // offset zero and show no slide.
        view.doOnPreDraw {
            view.translationY = view.height.toFloat()
            view.animate()
                .translationY(0.0f)
                .setDuration(200)
                .withEndAction { callback.onAnimationEnd(holder) }
                .start()
        }
    }
}
