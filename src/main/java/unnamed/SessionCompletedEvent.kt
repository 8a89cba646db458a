package unnamed

/** Posted on the EventBus when a rowing session has finished and its workout is stored. */
object SessionCompletedEvent
