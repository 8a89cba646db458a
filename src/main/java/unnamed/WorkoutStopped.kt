package unnamed

/** Posted on the event bus when a timed workout is stopped. */
object WorkoutStopped
