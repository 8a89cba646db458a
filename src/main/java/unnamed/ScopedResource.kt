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

    /** Built again whenever the summaries, the period or the filter change. */
    val timelineItems: Observable<List<TimelineItem>>
        get() = Observable.combineLatest(
            summaries.workoutSummaries,
            periodSource.selectedPeriod,
            filterSource.selectedWorkoutFilter,
        ) { workouts, period, filter -> toItems(workouts.summaries, period, filter) }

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
     * Newest first, one item a workout. No workouts at all gives no items; workouts of which none
     * matches the filter give the Empty item.
     */
    private fun toItems(all: List<WorkoutSummary2>, period: Period, filter: WorkoutTrigger): List<TimelineItem> {
        if (all.isEmpty()) return emptyList()
        val shown = all.filter { it.matches(filter) }
        if (shown.isEmpty()) return listOf(TimelineItem.Empty)
        return shown.sortedByDescending { it.date }
            .map { TimelineItem.TimelineSummaryItem(it, period == Period.Days) }
    }

    private fun WorkoutSummary2.matches(filter: WorkoutTrigger): Boolean = when (filter) {
        is WorkoutTrigger.OnWorkoutType -> filter.type == WorkoutType.All || filter.type.name == workoutType.name
        is WorkoutTrigger.OnTrainingProgram -> trainingProgramInfo?.enrollmentId == filter.id
    }
}
