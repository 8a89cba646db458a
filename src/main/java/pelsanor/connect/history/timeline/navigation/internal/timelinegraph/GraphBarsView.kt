/*
 * Lays out the timeline graph as a row: a y-axis view first, then one GraphBarView per
 * CalendarBar, all rebuilt from scratch whenever bars or timelineGraphFilter change. Child 0 is
 * the axis, so bar i sits at child i + 1, and activeLinearLayoutIndex counts in those child
 * positions.
 */
package pelsanor.connect.history.timeline.navigation.internal.timelinegraph

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import unnamed.CalendarBar
import pelsanor.connect.R.layout as LayoutRes
import unnamed.YAxisCalculator

class GraphBarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var onBarClick: (CalendarBar) -> Unit = {}

    var bars: List<CalendarBar>? = null
        set(value) {
            field = value

            // New data drops the old selection so rebuild falls back to the last bar; a mode
            // change keeps the current one.
            activeLinearLayoutIndex = null
            rebuild()
        }

    var activeLinearLayoutIndex: Int? = null

    var timelineGraphFilter: TimelineGraphMode = TimelineGraphMode.Distance
        set(value) {
            field = value

            rebuild()
        }

    val activeBar: CalendarBar?
        get() = activeLinearLayoutIndex?.let { bars?.get(it - 1) }

    fun addBarView(index: Int, isFirst: Boolean, isLast: Boolean, bar: CalendarBar, yAxis: YAxisCalculator.YAxes) {
        val graphBarView =
            LayoutInflater.from(context).inflate(LayoutRes.sports_graph_item, this, false) as GraphBarView
        val timelineGraphFilter = this.timelineGraphFilter
        graphBarView.bindBar(isFirst, isLast, bar, yAxis, timelineGraphFilter)
        graphBarView.setOnClickListener {
            onBarClick.invoke(bar)

            // The callback fires first, then the clicked bar is highlighted.
            updateActiveBar(index)
        }

        // Add the item view to the container
        addView(graphBarView)
    }

    fun addYAxisView(yAxis: YAxisCalculator.YAxes) {
        val graphYAxisView =
            LayoutInflater.from(context).inflate(LayoutRes.graph_y_axis_view, this, false) as GraphYAxisView

        graphYAxisView.bindYAxis(yAxis, timelineGraphFilter)

        // Add the item view to the container
        addView(graphYAxisView)
    }

    fun updateActiveBar(position: Int) {
        this.activeLinearLayoutIndex = position

        // Starts at 1 to skip the axis view; check throws IllegalStateException if any later child
        // is not a GraphBarView.
        for (index in 1..<childCount) {
            val bars = getChildAt(index)
            check(bars is GraphBarView)
            bars.setActive(position == index)
        }
    }

    fun rebuild() {
        val bars = this.bars

        removeAllViews()

        // Null or empty bars leave the view with no children, not even the axis.
        if (bars.isNullOrEmpty()) {
            return
        }

        val barDataList = bars.map { it.barData }
        val yAxes = YAxisCalculator.INSTANCE.createAxes(barDataList)
        addYAxisView(yAxes)

        bars.forEachIndexed { index, bar ->
            addBarView(
                index = index + 1,
                isFirst = index == 0,
                isLast = index == barDataList.size - 1,
                bar = bar,
                yAxis = yAxes,
            )
        }

        // Without a kept selection the last child is active: with three bars, childCount is 4, so
        // child 3, which is bars[2].
        updateActiveBar(position = activeLinearLayoutIndex ?: childCount - 1)
    }
}
