package unnamed

import android.view.ViewGroup
import io.reactivex.rxkotlin.plusAssign

/** Shows that a shared training plan could not be loaded; retry and up (close) go to the listener. */
class ErrorStateScene(
    private val listener: Listener
) : BasePresenter<ErrorStateViewContract>(), SceneViewFactory2 {

    interface Listener {
        fun onClose()

        fun onRetry()
    }

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { it.clickEvents }.subscribe { listener.onRetry() }
        disposables += view.whenAvailable { it.upClicks }.subscribe { listener.onClose() }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ErrorStateView(viewGroup.inflateView(R.layout.error_state))
}
