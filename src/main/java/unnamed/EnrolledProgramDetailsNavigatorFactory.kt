package unnamed

/** Builds the details screen of one enrolled training program. */
interface EnrolledProgramDetailsNavigatorFactory {
    fun create(listener: TrainingProgramEnrollmentViewModel.Listener): Navigator
}
