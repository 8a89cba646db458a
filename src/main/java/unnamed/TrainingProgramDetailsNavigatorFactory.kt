package unnamed

/** Builds the navigator that shows one training program's details. */
interface TrainingProgramDetailsNavigatorFactory {
    fun create(listener: TrainingProgramDetailsNavigator.Listener): Navigator
}
