package unnamed

import android.view.ViewGroup

/**
 * No change on screen: the new scene takes over the view already shown, which stays as it is. It
 * serves the scenes that only route on (checking the login or the device) and show nothing of
 * their own.
 */
object NoTransition : AnimatedViewContainer {
    override fun show(parent: ViewGroup, callback: AnimatedViewContainer.AnimationCallback) {
        val holder = ViewGroupHost(parent)
        callback.onAnimationStart(holder)
        callback.onAnimationEnd(holder)
    }
}
