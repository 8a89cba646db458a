package unnamed

import java.time.Duration
import java.time.ZonedDateTime
import pelsanor.connect.Difficulty

/** Inserts a manual workout and gives the id the database assigned to it. */
object ManualWorkoutFactory {
    fun create(
        queries: ManualWorkoutsQueries,
        userId: UserId?,
        distance: Distance,
        duration: Duration,
        occurredOn: ZonedDateTime,
        comments: WorkoutNote?,
        steps: Int?,
        presumedMaxHeartRate: Difficulty?
    ): ManualWorkoutId {
        queries.insertWorkout(userId, occurredOn, duration, distance, steps, comments, presumedMaxHeartRate)
        return ManualWorkoutId(queries.lastInsertRowId().executeAsOne())
    }
}
