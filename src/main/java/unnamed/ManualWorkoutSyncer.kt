/*
 * Records a manually entered workout in one block handed to scheduleDirect with the given
 * scheduler. The block creates the workout, optionally stores the body weight linked to it, then
 * posts ManualWorkoutCreatedEvent. Because these steps run in that order, the event follows the
 * inserts.
 */
package unnamed

import java.time.ZonedDateTime
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class ManualWorkoutSyncer(
        private val userId: UserId?,
        private val manualWorkoutsQueries: Database2<ManualWorkoutsQueries>,
        private val userWeightQueries: Database2<UserWeightQueries>,
        private val scheduler: Scheduler = Schedulers.io()
) : ManualWorkoutScheduler {
    override fun schedule(input: Booking) {
        manualWorkoutsQueries.scheduleDirect(scheduler) {
            val workoutId = ManualWorkoutFactory.create(
                    queries = this@scheduleDirect,
                    userId = userId,
                    distance = input.distance,
                    duration = input.duration,
                    occurredOn = input.workoutTime,
                    comments = input.note,
                    steps = input.strokeCount,
                    presumedMaxHeartRate = input.difficulty
            )

            val userWeight = input.bodyWeight
            // Weight is saved only when both the input weight and the user id are present, and the
            // new workoutId ties the weight entry to the workout.
            if (userWeight != null && userId != null) {
                userWeightQueries.run {
                    it.insertWeight(userId, ZonedDateTime.now(), userWeight, null, workoutId)
                }
            }

            EventBus.post(ManualWorkoutCreatedEvent.INSTANCE)
        }
    }
}
