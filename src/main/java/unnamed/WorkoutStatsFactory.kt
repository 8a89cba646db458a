package unnamed

/**
 * The data fields a session with a set workout time adds to the session stats: the time left
 * of [session]'s workout.
 */
class WorkoutStatsFactory(private val session: WorkoutSessionBase) {

    fun viewDataTypes(): WorkoutBlockList = WorkoutBlockList(TimeLeftLabel.INSTANCE.createTimeLeft(session.workoutTime))
}
