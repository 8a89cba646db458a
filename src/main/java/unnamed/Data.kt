package unnamed

import java.time.Duration

/**
 * Combines metrics from multiple data sources in one bundle.
 */
data class Data(
    val totalDistance: Distance,
    val strokeRate: StrokeRate,
    val duration: Duration,
    val speed: Pace?,
    val energy: Energy2,
    val power: Power)
