package unnamed

import java.time.Duration
import java.time.ZonedDateTime
import pelsanor.connect.Difficulty

/** A manual workout as the user entered it, checked to have its date, time, duration and distance. */
data class Booking(
    val workoutTime: ZonedDateTime,
    val duration: Duration,
    val distance: Distance,
    val strokeCount: Int?,
    val note: WorkoutNote?,
    val bodyWeight: BodyWeight?,
    val difficulty: Difficulty?
)
