/*
 * Binds the performance session layout's action button, eight data field views and the moving
 * graph into positional properties.
 */
package unnamed

import android.view.View
import pelsanor.connect.movinggraph.MovingGraphView

/** The children of performance_session's PerformanceSessionView: the action button, eight data fields and the moving graph. */
class PerformanceSessionBinding(
    val actionButton: ButtonBinding,
    val dataView1: View, val dataView2: View, val dataView3: View, val view1: View,
    val view2: View, val dataView4: View, val dataView5: View, val dataView6: View,
    val progressView: MovingGraphView
) {
    companion object {
        /**
         * Arguments follow the constructor order exactly: dataView1 to dataView3, view1, view2,
         * then dataView4 to dataView6. Swapping two of them would silently bind the wrong view to
         * a property. The action button's own children are bound by ButtonBinding.
         */
        fun bind(view: View) = PerformanceSessionBinding(
            ButtonBinding.bind(view.findViewById(R.id.actionButton)),
            view.findViewById(R.id.dataView1), view.findViewById(R.id.dataView2), view.findViewById(R.id.dataView3), view.findViewById(R.id.view1),
            view.findViewById(R.id.view2), view.findViewById(R.id.dataView4), view.findViewById(R.id.dataView5), view.findViewById(R.id.dataView6),
            view.findViewById(R.id.progressView)
        )
    }
}
