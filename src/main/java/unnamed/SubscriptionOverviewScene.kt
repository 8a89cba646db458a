/*
 * Connects a subscription overview screen to a status provider and a listener while the scene
 * runs. onStart launches three flows in scope, adding each job to stopJobs: status paired with the
 * latest view, up clicks calling onBack, and subscribe clicks passing the product to onSubscribe.
 */
package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pelsanor.connect.billing.Product

class SubscriptionOverviewScene(
    private val subscriptionOverviewStatusProvider: SubscriptionOverviewStatusProvider,
    private val listener: Listener
) : CoroutinesScene<SubscriptionOverviewScreen>(null),
    SceneViewFactory2 {

    interface Listener {
        fun onBack()
        fun onSubscribe(subscription: Product)
    }

    override fun onStart() {
        super.onStart()
        // A status that arrives while no view is present is dropped, since view is null then.
        stopJobs += subscriptionOverviewStatusProvider.observeStatus().combineWithLatestView()
            .onEach { (status, view) -> view?.setStatus(status) }
            .launchIn(scope)

        stopJobs += viewFlow
            .whenAvailable { it.upClicks }
            .onEach { listener.onBack() }
            .launchIn(scope)

        stopJobs += viewFlow
            .whenAvailable { it.subscribeClicks }
            .onEach { listener.onSubscribe(it) }
            .launchIn(scope)
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        SubscriptionOverviewViewHolder(parent.inflateView(R.layout.subscription_overview))
}
