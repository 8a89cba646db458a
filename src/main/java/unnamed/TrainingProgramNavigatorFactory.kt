package unnamed

/** Builds the navigator that shows one training program's details, from which the user enrolls. */
interface TrainingProgramNavigatorFactory {
    fun create(
        trainingProgram: TrainingProgram2,
        navigationListener: TrainingProgramDetailsPresenter.TrainingProgramDetailsListener,
    ): Navigator
}
