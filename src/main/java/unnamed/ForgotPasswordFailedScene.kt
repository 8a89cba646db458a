/*
 * Inflates the request-error layout as an ErrorScreenView, and bindView puts the stored error into
 * it. onStart sends the page's up clicks to onUpClicked and its retry clicks to onFinished.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.rxkotlin.plusAssign

/** Shows why a password reset request failed; retry returns to the address form. */
class ForgotPasswordFailedScene(
    private val error: HttpError,
    private val listener: ResetSuccessViewInterface.ResetSuccessListener
) : BasePresenter<ErrorPageView>(), SceneViewFactory2 {

    override fun bindView(v: ErrorPageView) {
        super.bindView(v)
        v.showError(error)
    }

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { it.upClicks }.subscribe { listener.onUpClicked() }
        // Retry is reported as onFinished; the listener decides where that leads.
        disposables += view.whenAvailable { it.retryClicks }.subscribe { listener.onFinished() }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ErrorScreenView(viewGroup.inflateView(R.layout.view_request_error) as ViewGroup)
}
