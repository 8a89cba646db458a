/*
 * Presenter for the failed-request page: bindView hands the HttpError to the view, onStart
 * forwards retry clicks to RetryListener.onRetry, and createViewHolder inflates view_request_error
 * as an ErrorScreenView.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.rxkotlin.plusAssign

/** Shows why a request failed; retry goes to the listener. */
class HttpErrorScreen(
    private val httpError: HttpError,
    private val listener: RetryListener,
) : BasePresenter<ErrorPageView>(), SceneViewFactory2 {

    interface RetryListener {
        fun onRetry()
    }

    override fun bindView(v: ErrorPageView) {
        super.bindView(v)
        v.showError(httpError)
    }

    override fun onStart() {
        super.onStart()
        // Every click calls onRetry; repeated taps are not filtered.
        disposables += view.whenAvailable { it.retryClicks }.subscribe { listener.onRetry() }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ErrorScreenView(viewGroup.inflateView(R.layout.view_request_error) as ViewGroup)
}
