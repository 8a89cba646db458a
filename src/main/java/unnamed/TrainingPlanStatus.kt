package unnamed

import java.time.DayOfWeek
import java.time.ZonedDateTime

/** Where one training plan of a program stands, as its row on the program screens shows it. */
sealed class TrainingPlanStatus {
    /** Nothing planned for it yet. */
    object Idle : TrainingPlanStatus()

    /** A rest element: nothing to row. */
    object Rest : TrainingPlanStatus()

    /** Rowed on [zonedDateTime], in the workout [workoutEvent] when it is known. */
    data class Dated(val workoutEvent: WorkoutEvent?, val zonedDateTime: ZonedDateTime) : TrainingPlanStatus()

    /** Planned by the user's schedule: on a date, in a number of days, on a weekday, or not known. */
    sealed class DateStatus : TrainingPlanStatus() {
        data class Date(val zonedDateTime: ZonedDateTime) : DateStatus()
        data class Count(val count: Int) : DateStatus()
        data class Named(val dayOfWeek: DayOfWeek) : DateStatus()
        object Unknown : DateStatus()
    }

    /** Planned automatically after the previous element: in a number of days, on a day, or not known. */
    sealed class DayStatus : TrainingPlanStatus() {
        data class Count(val count: Int) : DayStatus()
        data class Day(val day: ZonedDateTime) : DayStatus()
        object Unknown : DayStatus()
    }
}
