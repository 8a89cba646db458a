/*
 * Models the interval currently running. Time-based and distance-based work intervals track
 * progress in their own unit and may also carry the other measure. Rest and off-erg intervals
 * track only elapsed and remaining time.
 */
package unnamed

import java.time.Duration

sealed class CurrentInterval {
  data class TimeInterval(
    val elapsed: Duration,
    val remaining: Duration,
    val distance: Distance?
  ) : CurrentInterval()

  data class DistanceInterval(
    val distance: Distance,
    val remaining: Distance,
    val time: Duration?
  ) : CurrentInterval()

  data class RestInterval(
    val elapsed: Duration,
    val remaining: Duration
  ) : CurrentInterval()

  data class OffErgInterval(
    val elapsed: Duration,
    val remaining: Duration
  ) : CurrentInterval()
}
