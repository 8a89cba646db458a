package unnamed

/** Builds the navigator that follows one enrolled training program. */
interface EnrolledTrainingProgramNavigatorFactory {
    fun create(enrollment: CompletedProgram, listener: TrainingProgramNavigator.NavigationListener): Navigator
}
