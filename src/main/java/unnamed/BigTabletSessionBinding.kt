/*
 * Finds the children of an inflated large-tablet session view by id and holds them, so callers
 * reach each one directly.
 */
package unnamed

import android.view.View
import pelsanor.connect.heartratedial.HeartRateDialView
import pelsanor.connect.movinggraph.MovingGraphView
import pelsanor.connect.timerview.TimerView
import pelsanor.connect.ui.dial.DialView
import pelsanor.connect.ui.graph.widget.GraphView
import pelsanor.connect.ui.peakvaluebars.PeakValueBarsView

/** The children of the large-tablet session view; the two moving graphs may be absent from a layout. */
class BigTabletSessionBinding(
    val dialView: DialView,
    val strokeRateGraph: MovingGraphView?,
    val heartRateGraph: MovingGraphView?,
    val timerView: TimerView,
    val graphView: GraphView,
    val heartRateDialView: HeartRateDialView,
    val peakValueBarsView: PeakValueBarsView
) {
    companion object {
        /**
         * Each child is looked up by its id within the given view, in constructor order, so the
         * view should be the inflated large-tablet session layout these ids belong to.
         */
        fun bind(view: View) = BigTabletSessionBinding(
            view.findViewById(R.id.dialView),
            view.findViewById(R.id.strokeRateGraph),
            view.findViewById(R.id.heartRateGraph),
            view.findViewById(R.id.timerView),
            view.findViewById(R.id.graphView),
            view.findViewById(R.id.heartRateDialView),
            view.findViewById(R.id.peakValueBarsView)
        )
    }
}
