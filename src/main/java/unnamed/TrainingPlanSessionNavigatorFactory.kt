package unnamed

/** Makes the session of a shared training plan that the user has confirmed. */
interface TrainingPlanSessionNavigatorFactory {
    fun create(
        coach: CoachProfile,
        trainingPlan: TrainingPlan2,
        userId: UserId?,
        listener: TrainingPlanRouter.TrainingPlanRouterListener,
    ): Navigator
}
