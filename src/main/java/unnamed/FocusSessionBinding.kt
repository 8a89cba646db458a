/*
 * Looks up the focus session layout's children by id in one call and wraps the action button
 * holder in a ButtonBinding. A missing id yields null for a non-null parameter, so building the
 * binding fails.
 */
package unnamed

import android.view.View
import pelsanor.connect.ui.metronome.MetronomeView

/** The children of focus_session's FocusSessionView: the action button, eight data fields and the metronome. */
class FocusSessionBinding(
    val actionButtonHolder: ButtonBinding,
    val data1: View, val data2: View, val data3: View, val data4: View,
    val data5: View, val data6: View, val data7: View, val data8: View,
    val metronome: MetronomeView
) {
    companion object {
        /**
         * Arguments follow the constructor's order, so data1 to data8 fill the fields in sequence.
         */
        fun bind(view: View) = FocusSessionBinding(
            ButtonBinding.bind(view.findViewById(R.id.actionButtonHolder)),
            view.findViewById(R.id.data1), view.findViewById(R.id.data2), view.findViewById(R.id.data3), view.findViewById(R.id.data4),
            view.findViewById(R.id.data5), view.findViewById(R.id.data6), view.findViewById(R.id.data7), view.findViewById(R.id.data8),
            view.findViewById(R.id.metronome)
        )
    }
}
