/*
 * Fills a LinearLayout with one child item view per graph data point. setDataPoints clears the old
 * children and hides the view for a null list. Otherwise it hands the list to addDataPoints, which
 * computes first/last flags from each point's position and dispatches by subtype. Each add method
 * inflates the matching item layout, fills it and appends it. Only bar points depend on the chosen
 * y-axis unit, which decides both the bar's size fraction and its value text.
 */
package pelsanor.connect.historydetail.navigation.intervalblock.widget.internal

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import unnamed.BlockGraphDataPoint.BarIntervalBlockGraphDataPoint
import unnamed.BlockGraphDataPoint
import unnamed.DistanceFormatter
import unnamed.DurationFormatter
import unnamed.BlockGraphDataPoint.RepetitionIntervalBlockGraphDataPoint
import unnamed.BlockGraphDataPoint.RestIntervalBlockGraphDataPoint
import unnamed.SizedLabel
import unnamed.R
import unnamed.inflate

class IntervalBlockGraphLinearView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Adapts a bar data point to the SizedLabel the bar item view expects. It passes the
     * first/last flags and size straight to the SizedLabel constructor and keeps the unit and data
     * point for text formatting.
     */
    private class GraphBarData(
        itemIsFirstInList: Boolean,
        itemIsLastInList: Boolean,
        private val yAxisSelection: IntervalBlockUnit,
        private val barData: BarIntervalBlockGraphDataPoint,
        size: Float,
    ) : SizedLabel(size, itemIsFirstInList, itemIsLastInList) {
        override fun toContentDescription(resources: Resources): String {
            // The content description comes from the bar's part type: a formatted distance for
            // distance parts, a formatted duration for duration parts. Because the when is an
            // expression, it must cover every part type.
            return when(val partType = barData.partType) {
                is BarIntervalBlockGraphDataPoint.PartType.DistancePartType ->
                    DistanceFormatter.INSTANCE.formatDistance(partType.distance, resources)
                is BarIntervalBlockGraphDataPoint.PartType.DurationPartType ->
                    DurationFormatter.INSTANCE.format(partType.duration)
            }
        }

        override fun toText(resources: Resources): String {
            // The shown value follows the selected unit: elapsed time for TIME, traveled distance
            // for DISTANCE.
            return when(yAxisSelection) {
                IntervalBlockUnit.TIME ->
                    DurationFormatter.INSTANCE.format(barData.elapsedTime)
                IntervalBlockUnit.DISTANCE ->
                    DistanceFormatter.INSTANCE.formatDistance(barData.traveledDistance, resources)
            }
        }
    }

    fun addBarItem(barData: BarIntervalBlockGraphDataPoint, yAxisSelection: IntervalBlockUnit, isFirstItem: Boolean, isLastItem: Boolean) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false so the view gets layout params for this parent but is added only
        // once, explicitly, by addView below.
        val view = inflater.inflate(R.layout.interval_block_graph_bar_item, this, false)
        // Throws IllegalStateException if the layout's root is another class; on success it
        // smart-casts view so setData can be called.
        check(view is IntervalBlockGraphBarItemView)

        // For example, DISTANCE with a fractionTraveledDistance of 0.4 gives size 0.4, which the
        // bar item turns into a horizontal bias of 0.6.
        val size = when(yAxisSelection) {
            IntervalBlockUnit.TIME ->
                barData.fractionElapsedTime
            IntervalBlockUnit.DISTANCE ->
                barData.fractionTraveledDistance
        }

        view.setData(GraphBarData(isFirstItem, isLastItem, yAxisSelection, barData, size))

        addView(view)
    }

    fun addRepetitionItem(dataPoint: RepetitionIntervalBlockGraphDataPoint, isFirstItem: Boolean) {
        // Repetition items receive only the first-item flag; position at the end of the list has
        // no effect on them.
        val view = inflate<IntervalBlockGraphRepetitionItemView>(R.layout.interval_block_graph_repetition_item)
        view.setGraphDataPoint(dataPoint, isFirstItem)

        addView(view)
    }

    fun addRestItem(dataPoint: RestIntervalBlockGraphDataPoint, isFirstItem: Boolean, isLastItem: Boolean) {
        val view = inflate<IntervalBlockGraphRestItemView>(R.layout.interval_block_graph_rest_item)
        view.setGraphDataPoint(dataPoint, isFirstItem, isLastItem)

        addView(view)
    }

    fun addDataPoints(dataPoints: List<BlockGraphDataPoint>, yAxisSelection: IntervalBlockUnit) {
        // With three points, index 0 is first and index 2 is last; a single point is both. An
        // empty list adds nothing, and the view stays visible.
        for ((index, dataPoint) in dataPoints.withIndex()) {
            val isFirstItem = index == 0
            val isLastItem = index == dataPoints.size - 1

            when (dataPoint) {
                is RepetitionIntervalBlockGraphDataPoint ->
                    addRepetitionItem(dataPoint, isFirstItem)
                is RestIntervalBlockGraphDataPoint ->
                    addRestItem(dataPoint, isFirstItem, isLastItem)
                is BarIntervalBlockGraphDataPoint ->
                    addBarItem(dataPoint, yAxisSelection, isFirstItem, isLastItem)
            }
        }
    }

    fun setDataPoints(dataPoints: List<BlockGraphDataPoint>?, yAxisSelection: IntervalBlockUnit) {
        // Clearing first makes every call replace the graph instead of appending, which matters
        // because a y-axis switch calls this again with the same list.
        removeAllViews()

        if (dataPoints == null) {
            // A null list hides the whole graph instead of showing it empty.
            visibility = GONE
            return
        }

        visibility = VISIBLE
        addDataPoints(dataPoints, yAxisSelection)
    }
}
