package unnamed

/** Stores a manual workout that the user entered, off the caller's thread. */
interface ManualWorkoutScheduler {
    fun schedule(input: Booking)
}
