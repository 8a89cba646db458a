package unnamed

import android.view.ViewGroup

/**
 * Brings in the connecting view: the loading animation in its container, which
 * [ConnectionResultTransition] later turns into the result.
 */
class ConnectingTransition : AnimatedViewContainer {
    override fun show(parent: ViewGroup, callback: AnimatedViewContainer.AnimationCallback) {
        ViewAdder { ViewGroupHost(it.inflateView(R.layout.connecting_device) as ViewGroup) }.show(parent, callback)
    }
}
