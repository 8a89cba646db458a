package unnamed

import android.view.View
import android.view.ViewGroup

/** Tells that the changes were sent and take effect once the new e-mail address is confirmed. */
class SavePendingScene(
    private val listener: Listener,
) : BasePresenter<ViewHolder>(), SceneViewFactory2 {

    interface Listener {
        fun onSave()
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        ViewHolder(parent.inflateView(R.layout.save_pending_scene))

    override fun bindView(v: ViewHolder) {
        super.bindView(v)
        v.view.findViewById<View>(R.id.okButton).setOnClickListener { listener.onSave() }
    }
}
