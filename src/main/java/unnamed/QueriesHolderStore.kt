package unnamed

import io.reactivex.Observable

/** The user's workout summaries, from the web and from this device, and a way to load them again. */
class QueriesHolderStore(private val workoutSummaryStore: WorkoutSummaryStore) {

    val workoutSummaries: Observable<WorkoutSummaries>
        get() = workoutSummaryStore.workoutSummaries

    fun refresh() = workoutSummaryStore.refresh()
}
