package unnamed

import io.reactivex.Observable

/**
 * The dashboard's figures: today's and all-time totals with the last seven days' graph, and how
 * far the workouts behind them are loaded.
 */
class DashboardDataProvider(
    private val statisticsProvider: WorkoutStatisticsProvider,
    private val summaryViewModel: WorkoutSummaryViewModel,
) {

    val dashboardData: Observable<DashboardData>
        get() = Observable.combineLatest(
            statisticsProvider.getWorkoutStatistics(),
            summaryViewModel.graph,
        ) { statistics, graph ->
            DashboardData(
                statistics.todayDistance,
                statistics.todayDuration,
                statistics.totalDistance,
                statistics.totalDuration,
                graph.map { GraphDataPoint(it.distance, it.day.toLocalDate(), it.isToday, it.isFirstDay) },
            )
        }

    val loadingStatus: Observable<LoadState>
        get() = Observable.combineLatest(statisticsProvider.getStatus(), summaryViewModel.status) { a, b -> a.combine(b) }

    fun refresh() {
        statisticsProvider.refresh()
        summaryViewModel.refresh()
    }
}
