/*
 * Shows the request error screen and turns its retry and up taps into calls on the listener.
 * Subscriptions start in onStart and go into the presenter's disposables.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.rxkotlin.plusAssign

class ErrorPresenter(
    private val listener: Listener
): BasePresenter<ErrorPageView>(null), SceneViewFactory2 {
    interface Listener {
        fun onUpClicked()
        fun onRetryClicked()
    }

    companion object {
        fun createKey(): PresenterKey {
            // The key is the class key with "_new" appended, so it stays apart from the plain
            // class key.
            return PresenterKey(PresenterKey.forClass(ErrorPresenter::class).value + "_new")
        }
    }

    /**
     * Built once per instance and returned by getKey every time.
     */
    private val retryKey = createKey()

    override fun getKey(): PresenterKey {
        return retryKey
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ErrorScreenView(viewGroup.inflateView(R.layout.view_request_error) as ViewGroup)

    override fun onStart() {
        super.onStart()
        // Subscriptions go into disposables so they end with it.
        disposables += view.whenAvailable(ErrorPageView::retryClicks)
            .subscribe(::onRetryTapped)
        disposables += view.whenAvailable(ErrorPageView::upClicks)
            .subscribe(::onUpTapped)
    }

    /**
     * The Unit carried by the click event holds nothing, so it is dropped.
     */
    private fun onRetryTapped(ignored: Unit) {
        listener.onRetryClicked()
    }

    private fun onUpTapped(ignored: Unit) {
        listener.onUpClicked()
    }
}
