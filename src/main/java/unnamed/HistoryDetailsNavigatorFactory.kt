package unnamed

/** Builds the navigator that shows one workout of the history, with its delete and repeat. */
interface HistoryDetailsNavigatorFactory {
    fun create(workoutId: WorkoutEvent, listener: HistoryDetailsRouter.HistoryDetailsListener): HistoryDetailsRouter
}
