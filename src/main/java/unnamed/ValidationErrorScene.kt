package unnamed

import android.view.View
import android.view.ViewGroup

/** Tells that the server refused the entered details (such as an invalid e-mail address). */
class ValidationErrorScene(
    private val listener: Listener,
) : BasePresenter<ViewHolder>(), SceneViewFactory2 {

    interface Listener {
        fun onRetry()
        fun onDismiss()
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        ViewHolder(parent.inflateView(R.layout.validation_error_scene))

    override fun bindView(v: ViewHolder) {
        super.bindView(v)
        v.view.findViewById<View>(R.id.retryButton).setOnClickListener { listener.onRetry() }
        v.view.findViewById<View>(R.id.dismissButton).setOnClickListener { listener.onDismiss() }
    }
}
