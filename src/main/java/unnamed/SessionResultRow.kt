package unnamed

import java.time.Duration

/** One part's totals of a workout, and the workout's stroke count, which the session result reads as [speed]. */
data class SessionResultRow(val elapsedTime: Duration, val distance: Distance, val speed: Long)
