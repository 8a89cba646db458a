/*
 * Shows a subscription offer to a logged-out user and passes its clicks to a listener. When the
 * scene starts, it launches three flows in its coroutine scope and adds each job to stopJobs. One
 * pairs the available products with the latest view and fills that view. The other two send up and
 * subscribe clicks to the listener through each view that becomes available. The view itself is a
 * presenter inflated from the logged-out subscription layout.
 */
package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoggedOutSubscriptionAvailableScene(
    private val loggedOutAvailableProductProvider: LoggedOutAvailableProductProvider,
    private val listener: SubscriptionAvailableListener
) : CoroutinesScene<LoggedOutSubscriptionView>(null), SceneViewFactory2 {

    override fun onStart() {
        super.onStart()
        // Products can arrive while no view is attached, so each one is paired with whatever view
        // is current.
        stopJobs.add(
            loggedOutAvailableProductProvider.availableProducts().combineWithLatestView()
                .onEach { productWithView ->
                    val product = productWithView.first
                    val currentView = productWithView.second
                    // With no view, the product is dropped here.
                    if (currentView != null) {
                        currentView.setData(product)
                    }
                }.launchIn(scope)
        )
        stopJobs.add(
            viewFlow.whenAvailable(UpClicksSelector)
                .onEach { listener.onUpClicked() }
                .launchIn(scope)
        )
        stopJobs.add(
            viewFlow.whenAvailable(SubscribeClicksSelector)
                .onEach { listener.onSubscribeClicked() }
                .launchIn(scope)
        )
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 {
        return LoggedOutSubscriptionPresenter(parent.inflateView(R.layout.subscription_logged_out))
    }

    /**
     * Named selectors let whenAvailable map each attached view to the click flow it exposes.
     */
    private object UpClicksSelector : (LoggedOutSubscriptionView) -> Flow<Unit> {
        override operator fun invoke(it: LoggedOutSubscriptionView): Flow<Unit> {
            return it.upClicks
        }
    }

    private object SubscribeClicksSelector : (LoggedOutSubscriptionView) -> Flow<Unit> {
        override operator fun invoke(it: LoggedOutSubscriptionView): Flow<Unit> {
            return it.subscribeClicks
        }
    }

    interface SubscriptionAvailableListener {
        fun onUpClicked()
        fun onSubscribeClicked()
    }
}
