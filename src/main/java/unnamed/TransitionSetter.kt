/*
 * Animates adding the content layout into a parent by starting an automatic transition and then
 * inflating, and notifies the callback once that transition ends.
 */
package unnamed

import androidx.transition.AutoTransition
import androidx.transition.TransitionListenerAdapter
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

object TransitionSetter : AnimatedViewContainer {
    override fun show(parent: ViewGroup, callback: AnimatedViewContainer.AnimationCallback) {
        val transition = AutoTransition().addListener(BindTransitionListener(callback, parent))
        // Must come before the inflation, so the transition records the scene first and animates
        // the change made afterwards.
        TransitionManager.beginDelayedTransition(parent, transition)
        // The first child must be a ViewGroup, otherwise this cast throws ClassCastException.
        val content = parent.getChildAt(0) as ViewGroup
        content.inflateView(LayoutResources.contentLayoutRes, true)
    }

    private class BindTransitionListener(
        private val callback: AnimatedViewContainer.AnimationCallback,
        private val parent: ViewGroup
    ) : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            callback.onAnimationEnd(ViewGroupHost(parent))
        }
    }
}
