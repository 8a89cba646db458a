package unnamed

import arrow.core.Option
import arrow.core.toOption
import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import unnamed.WorkoutDetailsSource.Workout

/**
 * Reads a manual workout's stored details. It has no strokes, laps or plan: its pace comes from
 * distance and duration, and its stroke rate only when a stroke count was entered.
 */
class ManualWorkoutDetailsSource @JvmOverloads constructor(
    private val manualWorkoutsQueries: Database2<ManualWorkoutsQueries>,
    private val scheduler: Scheduler = Schedulers.io()
) : ManualWorkoutDetailsProvider {

    override fun observeDetails(workoutId: ManualWorkoutId): Observable<Option<Workout>> =
        manualWorkoutsQueries.defer(scheduler) {
            workoutDetails(workoutId) { date, duration, distance, strokeCount, note, intensity, weight ->
                Workout(
                    Workout.WorkoutType.Manual, null, null, date, distance, duration, distance.paceFor(duration),
                    strokeCount?.let { StrokeRate.fromCountAndDuration(it, duration) }, note, weight, intensity,
                    null, null, null, null, null, null, null
                )
            }.asObservable(scheduler).mapToList().map { it.firstOrNull().toOption() }
        }
}
