package unnamed

/** Posted on the EventBus when workouts deleted on the server were removed from this device. */
object WorkoutsDeletedEvent
