package unnamed

import android.view.View
import pelsanor.connect.intervaltimeline.IntervalTimeLineView

/** The views of the coach session screen that its view drives: the interval timeline and the stop control. */
class CoachSessionBinding(val timelineView: IntervalTimeLineView, val stopLayout: StopLayoutBinding) {

    /** The stop control, which holds the stop button. */
    class StopLayoutBinding(val stopButton: ButtonBinding)

    companion object {
        fun bind(view: View) = CoachSessionBinding(
            view.findViewById(R.id.timelineView),
            StopLayoutBinding(ButtonBinding.bind(view.findViewById<View>(R.id.stopLayout).findViewById(R.id.stopButton)))
        )
    }
}
