/*
 * Holds the price and footer texts and the subscribe button of a view, looked up once by id so
 * they can be used without further searches.
 */
package unnamed

import android.view.View
import android.widget.TextView
import pelsanor.connect.ui.styling.PremiumButton

/** The children of subscription_available's SubscriptionAvailableView. */
class SubscriptionAvailableBinding(val price: TextView, val footer: TextView, val subscribeButton: PremiumButton) {
    companion object {
        /**
         * Each findViewById type argument is inferred from the matching constructor parameter's
         * type.
         */
        fun bind(view: View) = SubscriptionAvailableBinding(
            view.findViewById(R.id.price),
            view.findViewById(R.id.footer),
            view.findViewById(R.id.subscribeButton)
        )
    }
}
