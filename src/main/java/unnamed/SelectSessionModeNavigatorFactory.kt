package unnamed

/**
 * Builds the navigator where the user chooses what to row. The session is given when a past
 * workout is repeated and null when the choice starts from scratch.
 */
interface SelectSessionModeNavigatorFactory {
    fun create(session: Session?, listener: TrainingPlanSelector.Listener): Navigator
}
