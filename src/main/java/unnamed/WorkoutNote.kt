package unnamed

/** A note that the user wrote about a workout. */
data class WorkoutNote(val value: String) {
    /** The note's text, as the workout's details show it. */
    val text: String
        get() = value
}
