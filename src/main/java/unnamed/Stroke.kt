package unnamed

import java.time.Duration

/** One stored stroke of a workout, as the workout details read it back. */
data class Stroke(
    val elapsedTime: Duration,
    val distance: Distance,
    val speed: Pace?,
    val strokeRate: StrokeRate,
    val power: Power?,
    val heartRate: HeartRate?
)
