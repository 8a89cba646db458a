package unnamed

/**
 * The workouts of the history as far as they are loaded: Incomplete while a source has not answered
 * yet, Error when the web service failed.
 */
data class WorkoutSummaries(val summaries: List<WorkoutSummary2>, val status: Status) {
    enum class Status {
        Incomplete,
        Complete,
        Error
    }
}
