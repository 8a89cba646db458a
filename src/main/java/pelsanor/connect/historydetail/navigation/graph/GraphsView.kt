/*
 * Shows one of three graph views (split, heart rate, power) together with the chosen model's
 * title, subtitle and axis tick marks, and hosts a GraphFilterView for switching between them.
 * setGraphViewModels pushes data into every graph, then shows the first model, with the filter bar
 * visible only when there is more than one model. Nothing here subscribes to filterClicks, so the
 * visible graph changes only when setFilter is called. binding is set in onFinishInflate, so the
 * public methods work only after inflation.
 */
package pelsanor.connect.historydetail.navigation.graph

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.HeartRate
import unnamed.GraphsViewContract as GraphModels
import unnamed.GraphsBinding
import unnamed.HeartRateZones

internal class GraphsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private lateinit var binding: GraphsBinding
    /**
     * This stays empty until setGraphViewModels runs, and until then setFilter finds nothing.
     */
    private var graphModels = listOf<GraphModels.GraphViewModel>()
    /**
     * Lazy because binding exists only after inflation.
     */
    val filterClicks by lazy { binding.graphFilterView.selectGraphFilterSelections }

    private fun setGraph(
        model: GraphModels.GraphViewModel
    ) {
        setTextLabelsFor(model)
        setGraphVisibility(model, true)
        hideOtherGraphs(model)
    }

    private fun setTextLabelsFor(
        model: GraphModels.GraphViewModel
    ) {
        binding.titleText.setText(model.title)
        binding.subtitleText.setText(model.subtitle)
        binding.xAxisView.xTickMarks = model.graphData.xTickMarks
        binding.yAxisView.yTickMarks = model.graphData.yTickMarks
    }

    private fun hideOtherGraphs(
        model: GraphModels.GraphViewModel
    ) {
        // Each model other than the shown one has its graph view, chosen by type, made INVISIBLE.
        graphModels.minus(model).forEach {
            setGraphVisibility(it, false)
        }
    }

    private fun setGraphData(
        model: GraphModels.GraphViewModel,
        heartRateZones: HeartRateZones?,
        minDisplayHeartRate: HeartRate,
    ) {
        // Only the heart rate graph also takes the zones and the minimum heart rate to display,
        // while split and power take the raw points.
        when (model.type) {
            HistoryGraphType.SPLIT -> binding.graphViewSplit.dataPoints = model.graphData.dataPoints
            HistoryGraphType.HEART_RATE -> binding.graphViewHR.setZoneData(
                model.graphData.dataPoints,
                heartRateZones,
                minDisplayHeartRate
            )
            HistoryGraphType.POWER -> binding.graphViewPower.dataPoints = model.graphData.dataPoints
        }
    }

    private fun setGraphVisibility(
        model: GraphModels.GraphViewModel,
        isVisible: Boolean
    ) {
        val graphView: View = when (model.type) {
            HistoryGraphType.SPLIT -> binding.graphViewSplit
            HistoryGraphType.HEART_RATE -> binding.graphViewHR
            HistoryGraphType.POWER -> binding.graphViewPower
        }
        // INVISIBLE rather than GONE keeps each hidden graph's space in the layout.
        graphView.visibility = if (isVisible) VISIBLE else INVISIBLE
    }

    private fun setFilterVisibility(isVisible: Boolean) {
        // GONE, unlike the graphs, removes the filter bar's space.
        binding.graphFilterView.visibility = if (isVisible) VISIBLE else GONE
    }

    private fun showMultipleGraphs(graphs: List<GraphModels.GraphViewModel>) {
        setFilterVisibility(true)
        setGraph(graphs.first())
    }

    private fun showSingleGraph(graph: GraphModels.GraphViewModel) {
        setFilterVisibility(false)
        setGraph(graph)
    }

    fun setGraphViewModels(
        graphViewModels: List<GraphModels.GraphViewModel>,
        heartRateZones: HeartRateZones?,
        minDisplayHeartRate: HeartRate,
    ) {
        graphModels = graphViewModels
        // An empty list is stored, but all visibility is left as it was.
        if (graphViewModels.isEmpty()) return
        graphViewModels.forEach { setGraphData(it, heartRateZones, minDisplayHeartRate) }
        binding.graphsLayoutHolder.visibility = VISIBLE
        binding.graphGroup.visibility = VISIBLE
        // For [SPLIT, HEART_RATE], the filter bar shows, SPLIT is displayed and its labels set,
        // and HEART_RATE turns INVISIBLE.
        if (graphViewModels.size == 1) showSingleGraph(graphViewModels.first()) else showMultipleGraphs(
            graphViewModels
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = GraphsBinding.bind(this)
    }

    fun setActiveFilters(
        filters: List<HistoryGraphType>
    ) {
        // The filters are passed through without being checked against the loaded models.
        binding.graphFilterView.setActiveFilters(filters)
    }

    fun setFilter(filter: HistoryGraphType) {
        // If no loaded model has this type, the displayed graph stays unchanged.
        graphModels.firstOrNull { it.type == filter }?.let { setGraph(it) }
    }
}
