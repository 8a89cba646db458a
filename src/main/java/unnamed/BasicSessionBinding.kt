package unnamed

import android.view.View
import pelsanor.connect.intervaltimeline.IntervalTimeLineView
import pelsanor.connect.ui.dial.DialView

/** The children of the basic session view: the dial and the interval timeline. */
class BasicSessionBinding(val timerView: DialView, val timeLineView: IntervalTimeLineView) {
    companion object {
        fun bind(view: View) = BasicSessionBinding(view.findViewById(R.id.timerView), view.findViewById(R.id.timeLineView))
    }
}
