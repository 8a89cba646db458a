package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * The empty scene at the bottom of a flow. Once it is shown again (the scenes pushed over it are
 * gone), it asks the listener to dismiss the flow.
 */
class PlaceholderScene(
    private val listener: Listener
) : CoroutinesScene<SceneState>(null), SceneViewFactory2 {

    interface Listener {
        fun onDismiss()
    }

    override fun onStart() {
        super.onStart()
        listener.onDismiss()
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 = ViewHolder(parent)

    class ViewHolder(parent: ViewGroup) : ViewHolder2 {
        override val view: View = View(parent.context)
    }
}
