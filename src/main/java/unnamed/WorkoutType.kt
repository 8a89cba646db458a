package unnamed

/** The kinds of workout that the history can be filtered by; All shows every kind. */
enum class WorkoutType {
    All,
    Free,
    Time,
    Distance,
    Interval,
    Manual
}
