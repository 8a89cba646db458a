package unnamed

import android.view.View
import pelsanor.connect.ui.dial.DialView

/** The children of the off-erg overlay (layout off_erg_view, merged into the view). */
class OffErgViewBinding(val dialView: DialView) {
    companion object {
        fun bind(view: View) = OffErgViewBinding(view.findViewById(R.id.dialView))
    }
}
