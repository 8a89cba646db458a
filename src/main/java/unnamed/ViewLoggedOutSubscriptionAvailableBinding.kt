/*
 * Groups the toolbar, the content area and the subscribe button of the logged-out subscription
 * view, which bind looks up by id once.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar

/** The children of subscription_logged_out's LoggedOutSubscriptionAvailableView. */
class ViewLoggedOutSubscriptionAvailableBinding(
    val toolbar: Toolbar,
    val content: ViewGroup,
    val subscribeLayout: SubscribeLayout
) {
    /**
     * Wraps the subscribe button in a holder of its own.
     */
    class SubscribeLayout(val subscribeButton: Button)

    companion object {
        /**
         * findViewById checks the view and its descendants. A missing id returns null, which fails
         * at the non-null constructor parameters.
         */
        fun bind(view: View) = ViewLoggedOutSubscriptionAvailableBinding(
            view.findViewById(R.id.toolbar),
            view.findViewById(R.id.content),
            SubscribeLayout(view.findViewById(R.id.subscribeButton))
        )
    }
}
