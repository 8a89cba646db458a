/*
 * Holds one combined snapshot of rowing metrics; speed is null when the pace Option was empty.
 */
package unnamed

import java.time.Duration

data class SessionMetrics(val totalDistance: Distance,
                          val strokeRate: StrokeRate,
                          val duration: Duration,
                          val speed: Pace?,
                          val energy: Energy2,
                          val power: Power)
