package unnamed

import kotlinx.coroutines.flow.Flow
import pelsanor.connect.billing.Product

/** The subscription overview as its scene sees it: the status shown, and the clicks on it. */
interface SubscriptionOverviewScreen : ViewHolder2 {
    val upClicks: Flow<Unit>

    val subscribeClicks: Flow<Product>

    fun setStatus(status: SubscriptionState)
}
