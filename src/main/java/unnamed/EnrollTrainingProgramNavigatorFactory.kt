package unnamed

/** Builds the flow that enrolls the user in one training program, schedule first. */
interface EnrollTrainingProgramNavigatorFactory {
    fun create(listener: ScheduleEnrollmentHost.Listener): Navigator
}
