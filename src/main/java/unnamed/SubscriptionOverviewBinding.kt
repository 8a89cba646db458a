/*
 * Wraps an inflated subscription_overview view together with its toolbar and recycler view, so
 * code that drives the screen reaches them without repeated lookups.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.Toolbar
import pelsanor.connect.billing.subscriptionoverview.navigation.internal.SubscriptionOverviewRecyclerView
import pelsanor.connect.billing.subscriptionoverview.navigation.internal.SubscriptionOverviewView

/** The children of subscription_overview's SubscriptionOverviewView. */
internal class SubscriptionOverviewBinding(
    val root: SubscriptionOverviewView,
    val toolbar: Toolbar,
    val recyclerView: SubscriptionOverviewRecyclerView
) {
    companion object {
        /**
         * The view passed in must itself be a SubscriptionOverviewView, or the cast throws
         * ClassCastException; the two children are found by id below it, typed by the
         * constructor's parameters.
         */
        fun bind(view: View) = SubscriptionOverviewBinding(
            view as SubscriptionOverviewView,
            view.findViewById(R.id.toolbar),
            view.findViewById(R.id.recyclerView)
        )
    }
}
