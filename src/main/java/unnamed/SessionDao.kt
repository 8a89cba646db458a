package unnamed

/** Gives the workouts rowed while nobody was logged in to the user who just logged in. */
class SessionDao(private val database: Database2<TrainingDatabase>) : EventCallback {
    override fun onEvent(message: UserId) = database.scheduleDirect {
        transaction {
            workoutsQueries.assignUnassigned(message)
            manualWorkoutsQueries.assignUnassigned(message)
        }
    }
}
