/*
 * Shows that a scheduled account deletion could not be taken back, and hands its two buttons to
 * the listener as retry and back.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/** Tells that the scheduled account deletion could not be taken back. */
class UndoDeleteAccountFailedScene(
    private val listener: Listener,
) : BasePresenter<ViewHolder>(), SceneViewFactory2 {

    interface Listener {
        fun onRetry()
        fun onBack()
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        ViewHolder(parent.inflateView(R.layout.undo_delete_account_failed_scene))

    override fun bindView(v: ViewHolder) {
        super.bindView(v)
        // Listeners are set again on every bind, so a rebuilt view is wired to the same listener;
        // dismissButton maps to onBack.
        v.view.findViewById<View>(R.id.retryButton).setOnClickListener { listener.onRetry() }
        v.view.findViewById<View>(R.id.dismissButton).setOnClickListener { listener.onBack() }
    }
}
