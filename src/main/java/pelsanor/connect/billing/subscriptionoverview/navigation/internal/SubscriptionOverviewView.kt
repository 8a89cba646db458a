/*
 * Custom layout that wraps a view binding, turns toolbar navigation taps into a Flow and shows one
 * subscription item in its list for the SubscriptionState it is given. The binding is created only
 * in onFinishInflate, so upClicks must be collected, and subscribeClicks and setStatus used, after
 * inflation.
 */
package pelsanor.connect.billing.subscriptionoverview.navigation.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import unnamed.SubscriptionOverviewBinding
import unnamed.SubscriptionState

class SubscriptionOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: SubscriptionOverviewBinding

    /**
     * Cold flow: each collector installs its own navigation listener, replacing any earlier one,
     * and removes it when collection ends. trySend does not suspend the click handler.
     */
    val upClicks: Flow<Unit> = channelFlow {
        binding.toolbar.setNavigationOnClickListener {
            trySend(Unit)
        }

        awaitClose { binding.toolbar.setNavigationOnClickListener(null) }
    }

    val subscribeClicks
        get() = binding.recyclerView.subscribeClicks

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = SubscriptionOverviewBinding.bind(this)
    }

    fun setStatus(status: SubscriptionState) {
        // The list always holds exactly one element mapped from the state; for example, Unchecked
        // yields a single loading item.
        binding.recyclerView.elements = (
            listOf(
                when(status) {
                    is SubscriptionState.Unchecked -> SubscriptionOverviewRecyclerView.SubscriptionItem.LoadingItem
                    is SubscriptionState.SubscriptionAvailable -> SubscriptionOverviewRecyclerView.SubscriptionItem.SubscriptionAvailable(status.product, status.subscriptionService)
                    is SubscriptionState.Subscribed -> SubscriptionOverviewRecyclerView.SubscriptionItem.Subscribed(status.emailAddress, status.billingDate, status.subscriptionService)
                    is SubscriptionState.Failure -> SubscriptionOverviewRecyclerView.SubscriptionItem.Failure(status.reason)
                }
            )
        )
    }
}
