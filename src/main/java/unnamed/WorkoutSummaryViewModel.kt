/*
 * Turns one shared stream of workout summaries into a load status and a seven-day distance graph.
 * Both outputs come from a single published, ref-counted subscription to the provider's state.
 * Each output replays its latest value to new subscribers, and refresh asks the provider to reset.
 */
package unnamed

import java.time.ZonedDateTime

class WorkoutSummaryViewModel(
    private val workoutSummariesProvider: WorkoutSummariesSource,
    private val nowProvider: () -> ZonedDateTime = { ZonedDateTime.now() }
) {
    private val sharedSummaries =
        workoutSummariesProvider.stateFlow.publish().refCount()

    val status by lazy {
        sharedSummaries.map { it.toLoadState() }.replay(1).refCount()
    }

    // Starts with an empty graph for the last seven days
    val graph by lazy {
        val summaries = sharedSummaries.map { it.summaries }
        val points = summaries.map { it.toGraphPoints() }
        points.startWith(
            listOf(
                (0L..6L).map {
                    HistoryGraphDataPoint(
                        0.millimeters,
                        nowProvider().minusDays(it),
                        it.isTop,
                        it.isBottom
                    )
                }
            )
        ).replay(1).refCount()
    }

    private val Long.isTop get() = this == 0L
    private val Long.isBottom get() = this == 6L


    fun refresh() {
        workoutSummariesProvider.reset()
    }


    private fun WorkoutSummaries.toLoadState(): LoadState =
        when (status) {
            WorkoutSummaries.Status.Incomplete -> LoadState.Loading
            WorkoutSummaries.Status.Complete -> LoadState.Complete
            WorkoutSummaries.Status.Error -> LoadState.Error
        }

    private fun List<WorkoutSummary2>.toGraphPoints(): List<HistoryGraphDataPoint> {
        // Now is read once per emission, so all seven days share one reference time.
        val now = nowProvider()
        val nLast7Days = (0L..6L).map { now.minusDays(it) to it }

        // Summaries match a day by year and day of year. With now on March 10, index 2 sums every
        // summary dated March 8 of that year. A day with no summaries gives 0 millimeters.
        return nLast7Days.map { (date, time) ->
            val sumMillis =
                filter { it.date.year == date.year }
                    .filter { it.date.dayOfYear == date.dayOfYear }
                    .sumOf { it.distance.millimeters }

            HistoryGraphDataPoint(
                sumMillis.millimeters,
                date,
                time.isTop,
                time.isBottom,
            )
        }
    }
}
