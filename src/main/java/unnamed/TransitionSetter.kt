package unnamed

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

object TransitionSetter : AnimatedViewContainer {
    override fun bind(parent: ViewGroup, callback: AnimatedViewContainer.AnimationCallback) {
        val transition = TransitionBuilder().addListener(BindTransitionListener(callback, parent))
        // This must run before the inflation so the transition captures the layout change the
        // inflation causes.
        TransitionManager.beginDelayedTransition(parent, transition)
        // Requires the parent's first child to be a ViewGroup; otherwise the cast throws.
        val content = parent.getChildAt(0) as ViewGroup
        inflateView(content, ResourceIds3.contentLayout, true)
    }

    private class BindTransitionListener(
        private val callback: AnimatedViewContainer.AnimationCallback,
        private val parent: ViewGroup
    ) : ListenerAdapter() {
        /**
         * The callback runs only once the transition has ended, so it sees the final layout.
         */
        override fun onTransitionEnd(transition: Transition) {
            callback.onAnimation(ViewGroupContainer(parent))
        }
    }
}
