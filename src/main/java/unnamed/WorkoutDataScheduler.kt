/*
 * Stores weight, intensity and notes by handing each insert to scheduleDirect with the given
 * scheduler, which defaults to the I/O scheduler. The workout id and, for weight, the timestamp
 * are read inside the block passed to scheduleDirect, so they reflect the moment that block runs
 * rather than the moment of the save call.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.time.ZonedDateTime
import pelsanor.connect.Difficulty

class WorkoutDataScheduler(
    private val workoutIdProvider: WorkoutIdProvider,
    private val workoutNotesQueries: Database2<ResultObserver>,
    private val userWeightQueries: Database2<WeightQueries>,
    private val workoutIntensityQueries: Database2<WorkoutIntensityQueries>,
    private val userId: UserId?,
    private val nowProvider: () -> ZonedDateTime = { ZonedDateTime.now() },
    private val scheduler: Scheduler = Schedulers.io()
) : TrackingPreferencesSaver {

    override fun saveWeight(weight: BodyWeight) {
        // Without a user id the weight is dropped and nothing is scheduled; intensity and notes do
        // not need one.
        val userId = userId ?: return

        userWeightQueries.scheduleDirect(scheduler) {
            insertWeight(userId, nowProvider(), weight, workoutIdProvider.currentWorkoutId(), null)
        }
    }

    override fun saveIntensity(intensity: Difficulty) {
        workoutIntensityQueries.scheduleDirect(scheduler) {
            insertIntensity(workoutIdProvider.currentWorkoutId(), intensity)
        }
    }

    override fun saveNote(note: WorkoutNote) {
        workoutNotesQueries.scheduleDirect(scheduler) {
            onResultReceived(workoutIdProvider.currentWorkoutId(), note)
        }
    }
}
