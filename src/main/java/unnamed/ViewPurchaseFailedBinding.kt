/*
 * Gives typed access to a purchase-failed view's back button and reason text, each found once by
 * id.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.TextView

/** The children of purchase_failed's PurchaseFailedView. */
class ViewPurchaseFailedBinding(val backButton: Button, val reasonText: TextView) {
    companion object {
        fun bind(view: View) = ViewPurchaseFailedBinding(view.findViewById(R.id.backButton), view.findViewById(R.id.reasonText))
    }
}
