package unnamed

/** Makes the flow that opens a shared training plan from its token and asks the user to confirm it. */
interface SharedTrainingPlanSessionNavigatorFactory {
    fun createSession(trainingPlanToken: TrainingPlanToken, listener: SharedTrainingPlanRouter.Listener): SharedTrainingPlanRouter
}
