/*
 * Shows the changes-review failure screen and wires its retry and dismiss buttons to the listener,
 * handing back the changes it was built with.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/** Tells that saving the changes failed; retrying sends the same changes again. */
class ChangesReviewScene(
    private val changedPersonalDetailsOutput: PersonalDetailsOutput,
    private val listener: Listener,
) : BasePresenter<ViewHolder>(), SceneViewFactory2 {

    interface Listener {
        fun onBack()
        fun onEdit(changedPersonalDetailsOutput: PersonalDetailsOutput)
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        ViewHolder(parent.inflateView(R.layout.changes_review_scene))

    override fun bindView(v: ViewHolder) {
        super.bindView(v)
        // The click listeners are set in bindView, so they are set again each time a view is
        // bound.
        v.view.findViewById<View>(R.id.retryButton)
            .setOnClickListener { listener.onEdit(changedPersonalDetailsOutput) }
        v.view.findViewById<View>(R.id.dismissButton).setOnClickListener { listener.onBack() }
    }
}
