package unnamed

/** Posted on the event bus when a timed workout starts. */
object WorkoutStarted
