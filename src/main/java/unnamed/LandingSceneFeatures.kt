package unnamed

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * The timeline page of the landing pager: the user's workouts grouped by the chosen period and
 * narrowed by the chosen filter. Choices made on the page are stored through the callbacks, and
 * the page's buttons are reported to [listener].
 */
class LandingSceneFeatures(
    private val workoutFiltersProvider: WorkoutFiltersProvider,
    private val timeline: ScopedResource,
    private val periodCallbacks: SelectedPeriodCallbacks,
    private val filterCallbacks: WorkoutFilterCallbacks,
    private val listener: Listener,
) : BasePresenter<WorkoutListView>() {

    interface Listener {
        fun onUpgradeToPremium()
        fun onStartWorkout()
        fun onConnectErgometer()
        fun onOpenWorkoutSummary(workoutSummary: WorkoutSummary2)
    }

    override fun onStart() {
        super.onStart()
        disposables += show(workoutFiltersProvider.workoutFilters) { v, filters -> v.showFilters(filters) }
        disposables += show(filterCallbacks.selectedWorkoutFilter) { v, filter -> v.selectFilter(filter) }
        disposables += show(periodCallbacks.selectedPeriod) { v, period -> v.setSelectedPeriod(period) }
        disposables += show(timeline.timelineItems) { v, items -> v.showWorkouts(items) }
        disposables += show(timeline.loadState) { v, state -> v.setLoadingStatus(state) }

        disposables += view.whenAvailable { it.workoutClicks }.subscribe { listener.onOpenWorkoutSummary(it) }
        disposables += view.whenAvailable { it.filterSelections }.subscribe { filterCallbacks.setWorkoutFilter(it) }
        disposables += view.whenAvailable { it.resetFilterClicks }
            .subscribe { filterCallbacks.setWorkoutFilter(WorkoutTrigger.OnWorkoutType(WorkoutType.All)) }
        disposables += view.whenAvailable { it.periodClicks }.subscribe { periodCallbacks.setSelectedPeriod(it) }
        disposables += view.whenAvailable { it.refreshes }.subscribe { timeline.refresh() }
        disposables += view.whenAvailable { it.checkOutPremiumClicks }.subscribe { listener.onUpgradeToPremium() }
        disposables += view.whenAvailable { it.startRowingClicks }.subscribe { listener.onStartWorkout() }
        disposables += view.whenAvailable { it.createManualWorkoutClicks }.subscribe { listener.onConnectErgometer() }
    }

    /** Hands each value to the bound view on the main thread; values that come while no view is bound wait for the next. */
    private fun <T : Any> show(values: Observable<T>, apply: (WorkoutListView, T) -> Unit) =
        values.bind().observeOn(AndroidSchedulers.mainThread()).subscribe { (value, v) -> if (v != null) apply(v, value) }
}
