package unnamed

import java.time.Duration

/** Turns a number of dial steps into the duration of a timed interval. */
interface StepsToTimeConverter {
    fun convert(steps: Int): Duration
}

/** A step of the interval-time dial is worth 10 seconds, so one turn of 60 steps is 10 minutes. */
class DefaultStepsToTimeConverter : StepsToTimeConverter {
    override fun convert(steps: Int): Duration = (steps * 10).seconds
}
