/*
 * A workout goal given either as a duration or as a distance.
 */
package unnamed

import java.time.Duration

sealed class WorkoutTarget {
  class TimeTarget(val duration: Duration) : WorkoutTarget()

  class DistanceTarget(val distance: Distance) : WorkoutTarget()
}
