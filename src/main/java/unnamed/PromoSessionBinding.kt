package unnamed

import android.view.View

/** The child of the promo layouts' PromoSessionView that holds the premium button. */
class PromoSessionBinding(val container: View) {
    companion object {
        fun bind(view: View) = PromoSessionBinding(view.findViewById(R.id.container))
    }
}
