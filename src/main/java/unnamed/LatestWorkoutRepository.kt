/*
 * Merges manual workouts and workout summaries into one stream holding the most recent workout.
 * Each source runs its latest-row query through defer on the given scheduler, turns the result
 * into an Option and maps the row into LatestWorkout2. combineLatest then keeps the newer of
 * whichever rows exist. The combined observable is built lazily once and returned by every
 * observeLatestWorkout call.
 */
package unnamed

import com.squareup.sqldelight.runtime.rx.asObservable

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import arrow.core.Option
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import arrow.core.some

class LatestWorkoutRepository(
    manualWorkoutsQueries: Database2<ManualWorkoutsQueries>,
    workoutSummariesQueries: Database2<WorkoutSummaryQueries>,
    private val dateSource: UserId?,
    private val scheduler: Scheduler = Schedulers.io()
) : LatestWorkoutProvider {

    private val manualWorkouts: Observable<Option<LatestWorkout2>> =
        manualWorkoutsQueries.defer(scheduler) {
            // dateSource fills both query parameters and may be null.
            selectLatestManualSummary(dateSource, dateSource).asObservable(scheduler)
                .mapToOption()
                .mapOptionValues {
                    LatestWorkout2(
                        it.workoutId,
                        it.dateExtendedIso,
                        it.traveledDistanceMillimeters,
                        it.elapsedTimeMillis
                    )
                }
        }

    private val summaryWorkouts: Observable<Option<LatestWorkout2>> =
        workoutSummariesQueries.defer(scheduler) {
            selectLatestSummary(dateSource, dateSource).asObservable(scheduler)
                .mapToOption()
                .mapOptionValues {
                    LatestWorkout2(
                        it.workoutId,
                        it.dateTime,
                        it.distanceMillimeters?.millimeters ?: 0.millimeters,
                        it.duration?.milliseconds ?: 0.seconds
                    )
                }
        }

    private val latestWorkout by lazy {
        // Nothing is emitted until both sources have emitted once; after that, each emission from
        // either source produces a new result.
        Observables.combineLatest(manualWorkouts, summaryWorkouts)
            .map { (option1, option2) ->
                val latestsOrNone = listOf(option1.orNull(), option2.orNull()).filterNotNull()
                // Example: a manual workout at epoch second 1000 and a summary at 2000 yield the
                // summary. If both are None, the result is empty, and the !! holds because the
                // list is non-empty. On a tie, the manual workout wins because it comes first.
                if (latestsOrNone.isEmpty()) Option.empty() else Option.just(latestsOrNone.maxByOrNull { it.dateTime.toEpochSecond() }!!)
            }
    }

    override fun observeLatestWorkout(): Observable<Option<LatestWorkout2>> = latestWorkout
}
