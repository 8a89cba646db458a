/*
 * Pairs the inflated logged-out subscription layout with its go-premium button, so callers need no
 * view lookups of their own.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button

/** The go-premium button that the settings page's LoggedOutSubscriptionAvailableView inflates into itself. */
class LoggedOutSubscriptionAvailableBinding(val root: ViewGroup, val goPremiumButton: Button) {

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): LoggedOutSubscriptionAvailableBinding {
            // With a parent given, this inflate call attaches the layout to it, so the parent
            // serves as root and the button is found beneath it.
            inflater.inflate(R.layout.logged_out_subscription_available, parent)
            return LoggedOutSubscriptionAvailableBinding(parent, parent.findViewById(R.id.goPremiumButton))
        }
    }
}
