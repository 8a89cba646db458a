package unnamed

/** Posted on the event bus when an interval session is stopped. */
object IntervalSessionEnded
