package unnamed

import android.view.View
import android.widget.TextView

/** The label that SmallPremiumButton inflates into itself. */
class SmallPremiumButtonBinding(val label: TextView) {
    companion object {
        fun bind(view: View) = SmallPremiumButtonBinding(view.findViewById(R.id.label))
    }
}
