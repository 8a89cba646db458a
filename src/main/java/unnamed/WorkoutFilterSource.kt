package unnamed

import io.reactivex.Observable

/** The filter the history is narrowed by, as the user last chose it. */
interface WorkoutFilterSource {
    val selectedWorkoutFilter: Observable<WorkoutTrigger>
}
