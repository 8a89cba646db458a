package unnamed

import java.time.Duration

/** Makes the tick marks of a workout graph's time axis for a workout of the given length. */
interface Generator {
    fun generate(time: Duration): List<DetailGraph.TickMark>
}
