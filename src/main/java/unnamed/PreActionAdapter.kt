/*
 * Decorates an AnimatedViewContainer so that a given action runs on the parent ViewGroup just
 * before the wrapped container's show, which receives the same callback.
 */
package unnamed

import android.view.ViewGroup

class PreActionAdapter private constructor(
    private val delegate: AnimatedViewContainer,
    private val action: (ViewGroup) -> Unit
) : AnimatedViewContainer {
    companion object {
        fun wrap(delegate: AnimatedViewContainer, action: (ViewGroup) -> Unit) = PreActionAdapter(delegate, action)
    }

    override fun show(parent: ViewGroup, callback: AnimatedViewContainer.AnimationCallback) {
        action(parent)
        delegate.show(parent, callback)
    }
}
