package unnamed

import androidx.annotation.StringRes
import io.reactivex.Observable
import pelsanor.connect.historydetail.navigation.graph.HistoryGraphType

/**
 * The graphs of a workout's details: one graph shown at a time, with a filter row to switch
 * between them when there is more than one.
 */
interface GraphsViewContract : DisposableHost {

    val filterClicks: Observable<HistoryGraphType>

    fun setGraphData(graphViewModels: List<GraphViewModel>, zones: HeartRateZones?, minDisplayHeartRate: HeartRate)

    fun setActiveFilters(filters: List<@JvmWildcard HistoryGraphType>)

    fun setFilter(filter: HistoryGraphType)

    /** One graph: its data, its title and subtitle, and the filter that selects it. */
    data class GraphViewModel(
        val graphData: DetailGraph,
        @StringRes val title: Int,
        @StringRes val subtitle: Int,
        val type: HistoryGraphType
    )
}
