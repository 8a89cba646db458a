/*
 * Looks up the session view's dial and its six data fields by id once and holds them, so the code
 * that shows a session reaches each child without searching the view again.
 */
package unnamed

import android.view.View
import pelsanor.connect.ui.dial.DialView

/** The children of default_session's DefaultSessionView: the dial and six data fields. */
class DefaultSessionBinding(
    val timerView: DialView,
    val dataView1: View, val dataView2: View, val dataView3: View,
    val dataView4: View, val dataView5: View, val dataView6: View
) {
    companion object {
        /**
         * The view type of each lookup comes from the matching constructor parameter, so these
         * seven calls must keep the parameter order.
         */
        fun bind(view: View) = DefaultSessionBinding(
            view.findViewById(R.id.timerView),
            view.findViewById(R.id.dataView1), view.findViewById(R.id.dataView2), view.findViewById(R.id.dataView3),
            view.findViewById(R.id.dataView4), view.findViewById(R.id.dataView5), view.findViewById(R.id.dataView6)
        )
    }
}
