package unnamed

import java.time.Duration

/** One part of a finished workout: the distance rowed in it and the time it took. */
data class Lap(val distance: Distance, val duration: Duration)
