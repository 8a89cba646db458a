/*
 * Finds the details and footer TextViews under the given view. A missing one fails construction
 * through Kotlin's non-null parameter check.
 */
package unnamed

import android.view.View
import android.widget.TextView

/** The children of subscription_subscribed's SubscribedView. */
class SubscribedBinding(val details: TextView, val footer: TextView) {
    companion object {
        fun bind(view: View) = SubscribedBinding(view.findViewById(R.id.details), view.findViewById(R.id.footer))
    }
}
