/*
 * Inflates the scheduled-deletion layout and passes a tap on its OK button to the listener,
 * keeping no state of its own.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/** Tells that the account is now scheduled for deletion. */
class ScheduledDeletionScene(
    private val listener: Listener,
) : BasePresenter<ViewHolder>(), SceneViewFactory2 {

    interface Listener {
        fun onScheduleConfirmed()
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        ViewHolder(parent.inflateView(R.layout.scheduled_deletion_scene))

    override fun bindView(v: ViewHolder) {
        super.bindView(v)
        // Set on every bind, so each newly created view gets the handler again.
        v.view.findViewById<View>(R.id.okButton).setOnClickListener { listener.onScheduleConfirmed() }
    }
}
