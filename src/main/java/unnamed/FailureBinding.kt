/*
 * Holds the one text view that shows a failure's reason, which bind finds by id.
 */
package unnamed

import android.view.View
import android.widget.TextView

/** The child of subscription_failure's FailureView. */
class FailureBinding(val reasonText: TextView) {
    companion object {
        fun bind(view: View) = FailureBinding(view.findViewById(R.id.reasonText))
    }
}
