/*
 * A graph panel made of a bar chart, a filter control and a header. setTimelineGraphData gives the
 * bars to the chart, fills the header from the active bar, and links chart clicks and filter
 * changes back to the header. The header date comes from the header label of the bar's own type.
 * The header value is formatted from the bar's data according to the chart's current graph mode.
 * Binding is assigned in onFinishInflate, so setTimelineGraphData depends on inflation having
 * finished.
 */
package pelsanor.connect.history.timeline.navigation.internal.timelinegraph

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.DistanceFormatter
import unnamed.DurationFormatter2
import unnamed.GraphViewBinding
import unnamed.CalendarBar
import unnamed.BarData
import unnamed.SplitTimeFormatter
import pelsanor.connect.R.string as StringRes

class GraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: GraphViewBinding

    /**
     * Picks the header label that belongs to the bar's type, then refreshes the value line for the
     * same bar.
     */
    private fun setHeaderDates(bar: CalendarBar) {
        when (bar) {
            is CalendarBar.MonthBar -> {
                binding.headerDate.text = bar.monthHeader.formatLabel(context.resources)
            }

            is CalendarBar.WeekBar -> {
                binding.headerDate.text = bar.weekHeader.formatLabel(context.resources)
            }

            is CalendarBar.YearBar -> {
                binding.headerDate.text = bar.yearHeader.formatLabel(context.resources)
            }
        }
        setHeaderValue(bar.barData)
    }

    private fun setHeaderValue(barData: BarData?) {
        // The chart's current mode decides the formatting; barData may be null, and then each
        // formatter receives null.
        when (binding.barChart.timelineGraphFilter) {
            TimelineGraphMode.Distance -> {
                // Formats the distance with the device's default locale.
                val distance = DistanceFormatter.INSTANCE.formatDistance(barData?.totalDistance, java.util.Locale.getDefault())
                binding.headerValue.text =
                    resources.getString(StringRes.distanceSummary, distance)
            }

            TimelineGraphMode.Time -> {
                val duration = DurationFormatter2.instance.formatHoursMinutes(barData?.totalDuration)
                binding.headerValue.text =
                    resources.getString(StringRes.timeSummary, duration)
            }

            TimelineGraphMode.SplitTime -> {
                val averageSpeed = SplitTimeFormatter.format(barData?.averageSpeed)
                binding.headerValue.text =
                    resources.getString(StringRes.splitTimeSummary, averageSpeed)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = GraphViewBinding.bind(this)
    }

    /**
     * Each call replaces both the bar-click and the filter callbacks.
     */
    fun setTimelineGraphData(bars: List<CalendarBar>) {
        binding.barChart.bars = bars
        // If the chart has no active bar, the header keeps its previous text.
        binding.barChart.activeBar?.let { activeBar ->
            setHeaderDates(activeBar)
        }
        binding.barChart.onBarClick = { bar ->
            setHeaderDates(bar)
        }

        // A null mode is ignored. The chart's mode is set before the header is reformatted, so
        // setHeaderValue reads the new mode.
        binding.filterView.onFilterClicked = { graphMode ->
            graphMode?.let {
                binding.barChart.timelineGraphFilter = graphMode
                binding.barChart.activeBar?.let { activeBar ->
                    setHeaderValue(activeBar.barData)
                }
            }
        }
    }
}
