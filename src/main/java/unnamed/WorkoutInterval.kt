package unnamed

import java.time.Duration

/**
 * Each interval holds how much has passed and how much remains, in the unit it is measured by.
 */
sealed class WorkoutInterval {
  data class TimeInterval(
    val passed: Duration,
    val remainder: Duration,
    val projectedFinish: Distance?
  ) : WorkoutInterval()

  data class DistanceInterval(
    val passed: Distance,
    val remainder: Distance,
    val projectedFinish: Duration?
  ) : WorkoutInterval()

  data class RestInterval(
    val passed: Duration,
    val remainder: Duration
  ) : WorkoutInterval()

  data class OffErgInterval(
    val passed: Duration,
    val remainder: Duration
  ) : WorkoutInterval()
}
