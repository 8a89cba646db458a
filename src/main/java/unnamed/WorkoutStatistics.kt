package unnamed

import java.time.Duration

/** Today's and all-time rowed distance and time, as the dashboard shows them. */
data class WorkoutStatistics(
    val todayDistance: Distance,
    val todayDuration: Duration,
    val totalDistance: Distance,
    val totalDuration: Duration,
)

/** A distance of [value] in Distance's own unit. */
fun distanceOf(value: Number): Distance = Distance(value.toDouble())

/** This many milliseconds as a Duration. */
fun Int.toDuration(): Duration = Duration.ofMillis(toLong())
