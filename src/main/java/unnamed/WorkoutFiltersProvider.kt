package unnamed

import io.reactivex.Observable

/** The filters the history can be narrowed by: the workout types and the user's programs. */
interface WorkoutFiltersProvider {
    val workoutFilters: Observable<List<WorkoutTrigger>>
}
