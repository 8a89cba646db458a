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
    override fun schedule(input: ManualWorkoutInput) {
        manualWorkoutsQueries.scheduleDirect(scheduler) {
            val workoutId = ManualWorkoutFactory.create(
                    queries = this@scheduleDirect,
                    userId = userId,
                    distance = input.getDistance(),
                    duration = input.getDuration(),
                    occurredOn = input.occurredOn(),
                    comments = input.getComments(),
                    steps = input.steps(),
                    presumedMaxHeartRate = input.presumedMaxHeartRate()
            )

            val userWeight = input.getWeight()
            // Weight is recorded only when both weight and user are known. The record is linked to
            // the workout just created.
            if (userWeight != null && userId != null) {
                userWeightQueries.runBlocking {
                    insertRecord(
                            userId = userId,
                            recordedOn = ZonedDateTime.now(),
                            weight = userWeight,
                            gender = null,
                            workoutId = workoutId
                    )
                }
            }

            // Posted after the workout and optional weight inserts, inside the scheduled block, so
            // listeners see the stored data.
            EventBus.post(ManualWorkoutCreatedEvent)
        }
    }
}
