package unnamed

import io.reactivex.Observable

/**
 * The history as the timeline shows it: the user's workout summaries narrowed by the selected
 * filter and grouped by the selected period, with how far they are loaded.
 */
class ScopedResource(
    private val summaries: QueriesHolderStore,
    private val periodSource: SelectedPeriodSource,
    private val filterSource: WorkoutFilterSource,
) {

    /**
     * Built again whenever the summaries, the period or the filter change: the filtered workouts
     * under their day, week, month or year headers, with each period's totals.
     */
    val timelineItems: Observable<List<TimelineItem>>
        get() = Observable.combineLatest(
            summaries.workoutSummaries,
            periodSource.selectedPeriod,
            filterSource.selectedWorkoutFilter,
        ) { workouts, period, filter -> toItems(workouts, WorkoutSectionBuilder().buildSections(workouts.summaries, period, filter), filter) }

    val loadState: Observable<LoadState>
        get() = summaries.workoutSummaries.map {
            when (it.status) {
                WorkoutSummaries.Status.Incomplete -> LoadState.Loading
                WorkoutSummaries.Status.Complete -> LoadState.Complete
                WorkoutSummaries.Status.Error -> LoadState.Error
            }
        }

    fun refresh() = summaries.refresh()

    /**
     * The sections under the top header (the filter shown, adding a workout by hand), ending in the
     * loading row while a source is still to report and in the end padding once all have. With no
     * workouts at all: the loading row, then the empty history (start rowing, add a workout).
     */
    private fun toItems(workouts: WorkoutSummaries, sections: List<TimelineItem>, filter: WorkoutTrigger): List<TimelineItem> {
        val loading = workouts.status == WorkoutSummaries.Status.Incomplete
        return when {
            sections.isNotEmpty() -> listOf(TimelineItem.TopHeader(filter)) + sections + if (loading) TimelineItem.Footer else TimelineItem.Padding
            loading -> listOf(TimelineItem.Footer)
            else -> listOf(TimelineItem.Loading)
        }
    }
}
