/*
 * Shows the deletion warning layout and passes its two button clicks to the listener. The scene
 * keeps no state of its own, so the listener decides what retry and dismiss do.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/** Tells that the account deletion could not be requested; accepting tries again. */
class DeletionWarningScene(
    private val listener: Listener,
) : BasePresenter<ViewHolder>(), SceneViewFactory2 {

    interface Listener {
        fun onWarningDismissed()
        fun onWarningAccepted()
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        ViewHolder(parent.inflateView(R.layout.deletion_warning_scene))

    override fun bindView(v: ViewHolder) {
        super.bindView(v)
        // Listeners are set again on each bind, so a rebound view gets fresh ones.
        v.view.findViewById<View>(R.id.retryButton).setOnClickListener { listener.onWarningAccepted() }
        v.view.findViewById<View>(R.id.dismissButton).setOnClickListener { listener.onWarningDismissed() }
    }
}
