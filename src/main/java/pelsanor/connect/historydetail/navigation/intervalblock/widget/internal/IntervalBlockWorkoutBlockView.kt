/*
 * Shows the summary of one interval block together with its graph. Assigning blockViewModel fills
 * the number, count, time, distance, rest and speed labels. It then caches the model's data points
 * and draws the graph with the y-axis filter's current selection. The filter's click listener,
 * installed in onFinishInflate, stores the new selection and redraws the graph from that cache.
 * The binding must exist first, so the model has to be assigned after inflation.
 */
package pelsanor.connect.historydetail.navigation.intervalblock.widget.internal

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.Duration
import unnamed.BlockGraphDataPoint
import unnamed.Distance
import unnamed.TotalDistanceTitle as DistanceLabel
import unnamed.IntervalBlockWorkoutBlockBinding
import unnamed.RestTimeLabel
import unnamed.Pace
import unnamed.SplitTimeLabel as SpeedLabel
import pelsanor.connect.R.string as StringResources
import unnamed.TotalTimeLabel

class IntervalBlockWorkoutBlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    data class BlockViewModel(
        val blockNumber: Int,
        val repetitionCount: Int,
        val totalElapsedTime: Duration,
        val totalTraveledDistance: Distance,
        val totalElapsedRestTime: Duration,
        val graphDataPoints: List<BlockGraphDataPoint>,
    ) {
        /**
         * Computed once when the model is built, via paceFor on the total distance and total
         * elapsed time.
         */
        val averageSpeed: Pace = totalTraveledDistance.paceFor(totalElapsedTime)
    }

    private lateinit var binding: IntervalBlockWorkoutBlockBinding
    /**
     * Cached so a filter click can redraw without the model; it stays null until a model is set,
     * so an earlier click hides the graph.
     */
    private var graphDataPoints: List<BlockGraphDataPoint>? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = IntervalBlockWorkoutBlockBinding.bind(this)
        // The selection is written back to the filter before the redraw, so later model
        // assignments read the same unit.
        binding.yAxisFilter.setOnYAxisFilterClickListener = {
            val yAxisSelection = it
            binding.yAxisFilter.currentYAxisSelection = yAxisSelection
            binding.graphLinearView.setDataPoints(graphDataPoints, yAxisSelection)
        }
    }

    var blockViewModel: BlockViewModel? = null
        set(model) {
            // A null assignment is ignored: the previous model and all labels stay, so the view
            // cannot be cleared this way.
            if (model == null) return

            with(binding) {
                findViewById<TextView>(R.id.blockNumberLabel).text = resources.getString(StringResources.numberedTitle, model.blockNumber)
                findViewById<TextView>(R.id.repetitionCountLabel).text = model.repetitionCount.toString()
                totalTimeView.data = TotalTimeLabel(model.totalElapsedTime)
                totalDistanceView.data = DistanceLabel(model.totalTraveledDistance)
                restTimeView.data = RestTimeLabel(model.totalElapsedRestTime)
                averageSpeedView.data = SpeedLabel(model.averageSpeed)
                graphDataPoints = model.graphDataPoints
                graphLinearView.setDataPoints(graphDataPoints, yAxisFilter.currentYAxisSelection)
            }
            // The backing field is stored only after every view is updated; if the binding is not
            // yet initialized, the setter throws before storing.
            field = model
        }
}
