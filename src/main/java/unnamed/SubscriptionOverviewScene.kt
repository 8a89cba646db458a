package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SubscriptionOverviewScene(
    private val subscriptionOverviewStatusProvider: SubscriptionOverviewStatusProvider,
    private val listener: Listener
) : CoroutinesScene<SubscriptionOverviewView>(null),
    SceneViewFactory2 {

    interface Listener {
        fun onBack()
        fun onSubscribe(subscription: Subscription)
    }

    override fun onStart() {
        super.onStart()
        // The view in each pair may be null; that status is then skipped rather than applied
        // later.
        stopJobs += combineWithLatestView(subscriptionOverviewStatusProvider.observeStatus())
            .onEach { (status, view) -> view?.setStatus(status) }
            .launchIn(scope)

        stopJobs += viewFlow
            .whenAvailable { it.upClicks }
            .onEach { listener.onBack() }
            .launchIn(scope)

        // Each emitted subscription goes straight to the listener, once per click.
        stopJobs += viewFlow
            .whenAvailable { it.subscribeClicks }
            .onEach { listener.onSubscribe(it) }
            .launchIn(scope)
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder =
        SubscriptionOverviewViewHolder(parent.inflateView(R.layout.subscription_overview))
}
