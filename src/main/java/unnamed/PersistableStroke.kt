/*
 * Immutable record of one stroke, where pace, heart rate and power may be absent.
 */
package unnamed

import java.time.Duration

data class PersistableStroke(
    val strokeNumber: Int,
    val distanceTraveled: Distance,
    val strokeRate: StrokeRate,
    val elapsedTime: Duration,
    val speed: Pace?,
    val energy: Energy2,
    val heartRate: HeartRate?,
    val power: Power?
) {
    companion object {}
}
