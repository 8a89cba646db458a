package unnamed

/** Posted on the event bus when an interval session starts. */
object IntervalSessionStarted
