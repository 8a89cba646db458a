/*
 * Shows three y-axis labels for the timeline graph: the axis start, the midpoint and the end, each
 * formatted for the graph mode. bindYAxis picks the axis that matches the mode and passes its
 * bottom and top values to one of three setters, which compute the midpoint and write all three
 * texts. Every setter needs the binding created in onFinishInflate.
 */
package pelsanor.connect.history.timeline.navigation.internal.timelinegraph

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.Duration
import unnamed.DistanceFormatter
import unnamed.Distance
import unnamed.DurationFormatter2 as DurationFormatter
import unnamed.GraphYAxisBinding
import unnamed.Pace
import unnamed.SplitTimeFormatter
import unnamed.YAxisCalculator
import unnamed.meters
import unnamed.DurationKt.ofMillis
import unnamed.toMillisValue

/**
 * Composite view that shows the y-axis labels of the timeline graph (start, median and end value).
 */
class GraphYAxisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in onFinishInflate; because it is lateinit, calling a setter before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: GraphYAxisBinding

    fun setDistanceLabels(
        start: Distance,
        end: Distance
    ) {
        binding.labelView.text = DistanceFormatter.INSTANCE.formatDistance(start, resources)
        // The midpoint is start plus half the span, e.g. start 2000 m and end 6000 m give 2000 +
        // (6000 - 2000) / 2 = 4000 m.
        val median = start.plus(((end.meters - start.meters) / 2).meters)
        binding.valueView.text = DistanceFormatter.INSTANCE.formatDistance(median, resources)
        binding.unitView.text = DistanceFormatter.INSTANCE.formatDistance(end, resources)
    }


    fun setSplitTimeLabels(
        start: Pace,
        end: Pace
    ) {
        binding.labelView.text = SplitTimeFormatter.format(start)

        // This is the mean of the two secondsPer500m values, passed to Pace unchanged, e.g. 100
        // and 120 give 110.
        val middleMillis = (start.secondsPer500m + end.secondsPer500m) / 2
        val median = Pace(middleMillis)

        binding.valueView.text = SplitTimeFormatter.format(median)
        binding.unitView.text = SplitTimeFormatter.format(end)
    }


    fun setTimeLabels(
        start: Duration,
        end: Duration
    ) {
        // Only the start label uses the elapsed format; the midpoint and end use hours and
        // minutes.
        binding.labelView.text = DurationFormatter.instance.formatElapsed(start)

        // Half the span in milliseconds is added to start, e.g. 10 min and 70 min give 10 + 30 =
        // 40 min.
        val medianMillis = (end.toMillisValue() - start.toMillisValue()) / 2
        val median = start.plus(ofMillis(medianMillis))

        binding.valueView.text = DurationFormatter.instance.formatHoursMinutes(median)
        binding.unitView.text = DurationFormatter.instance.formatHoursMinutes(end)
    }


    /**
     * bottomValue feeds the first label and topValue the last; if the axis for the mode is null,
     * or the mode is none of the three, the labels keep their old text.
     */
    fun bindYAxis(yAxis: YAxisCalculator.YAxes, graphFilter: TimelineGraphMode) {
        when (graphFilter) {
            TimelineGraphMode.Distance -> yAxis.distanceYAxis?.let {
                setDistanceLabels(it.bottomValue, it.topValue)
            }
            TimelineGraphMode.Time -> yAxis.timeYAxis?.let {
                setTimeLabels(it.bottomValue, it.topValue)
            }
            TimelineGraphMode.SplitTime -> yAxis.splitTimeYAxis?.let {
                setSplitTimeLabels(it.bottomValue, it.topValue)
            }
            else -> Unit // Do nothing for other graph modes
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = GraphYAxisBinding.bind(this)
    }
}
