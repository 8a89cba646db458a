package unnamed

import android.view.View
import android.widget.TextView

/** The label that PremiumButton inflates into itself. */
class PremiumButtonBinding(val label: TextView) {
    companion object {
        fun bind(view: View) = PremiumButtonBinding(view.findViewById(R.id.label))
    }
}
