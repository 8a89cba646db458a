/*
 * Shows a fixed login error and passes retry and up clicks to the listener; it has no retry logic
 * of its own.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.rxkotlin.plusAssign

/** Shows why a login failed; retry and up go to the listener. */
class LoginErrorScene(
    private val error: HttpError,
    private val listener: ErrorPresenter.Listener
) : BasePresenter<ErrorPageView>(), SceneViewFactory2 {

    override fun bindView(v: ErrorPageView) {
        super.bindView(v)
        // The error is set on each bind, so a view bound again shows it again.
        v.showError(error)
    }

    override fun onStart() {
        super.onStart()
        // Each click stream is subscribed when the view is available and released with the other
        // disposables.
        disposables += view.whenAvailable { it.retryClicks }.subscribe { listener.onRetryClicked() }
        disposables += view.whenAvailable { it.upClicks }.subscribe { listener.onUpClicked() }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ErrorScreenView(viewGroup.inflateView(R.layout.view_request_error) as ViewGroup)
}
