package unnamed

/** Builds the coached session that rows one training plan, optionally as an element of an enrolled program. */
interface TrainingPlanNavigatorFactory {
    fun create(
        trainingPlan: TrainingPlan2,
        trainingProgramElementId: TrainingProgramElementId?,
        coach: CoachProfile?,
        listener: Subscription.Listener,
    ): Navigator
}
