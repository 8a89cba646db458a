/*
 * Turns the manual workouts query for one user into a stream of summary lists. The query is
 * deferred on the scheduler and re-emits through SQLDelight's observable and mapToList. Each row
 * becomes a summary, with defaults for missing values.
 */
package unnamed

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList

import java.time.Duration
import java.time.ZonedDateTime
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class ManualWorkoutSummaries(
    private val database: UserId?,
    private val workoutSummariesQueries: Database2<ManualWorkoutsQueries>,
    private val scheduler: Scheduler = Schedulers.io()
) : ManualWorkoutRepository {
    /**
     * Built once on first use, so every caller of observeManualWorkouts shares this same
     * Observable.
     */
    private val summariesFlow: Observable<List<ManualWorkoutRepository.ManualWorkoutSummary>> by lazy {
        workoutSummariesQueries
            .defer(scheduler) {
                workoutSummaries(database, ::toManualWorkoutSummary)
                    .asObservable(scheduler)
                    .mapToList()
            }
    }

    override fun observeManualWorkouts(): Observable<List<ManualWorkoutRepository.ManualWorkoutSummary>> = summariesFlow

    private fun toManualWorkoutSummary(
        manualWorkoutId: ManualWorkoutId,
        time: ZonedDateTime,
        elapsedTimeMillis: Duration?,
        totalDistance: Distance?,
        remoteWorkoutId: WorkoutId?
    ): ManualWorkoutRepository.ManualWorkoutSummary {
        // A row with no stored distance reports 0 meters, so the summary never carries a null
        // distance.
        val distance = when {
            totalDistance == null -> 0.meters
            else -> totalDistance
        }
        val duration = when {
            // Likewise, a null elapsed time becomes a duration of 0 seconds.
            elapsedTimeMillis == null -> 0.seconds
            else -> elapsedTimeMillis
        }
        val workoutId = remoteWorkoutId
        return ManualWorkoutRepository.ManualWorkoutSummary(manualWorkoutId, workoutId, time, distance, duration)
    }
}
