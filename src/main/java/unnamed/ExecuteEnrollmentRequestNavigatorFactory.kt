package unnamed

/**
 * Makes the screen that sends an enrollment request with the chosen schedule (none when skipped)
 * and whether its workouts go to the calendar (null when not asked).
 */
interface ExecuteEnrollmentRequestNavigatorFactory {
    fun create(
        scheduleSelection: ScheduleSelection?,
        deferResult: Boolean?,
        listener: ExecutingRequestScene.ResultListener<CompletedProgram>,
    ): ExecutingRequestScene<CompletedProgram, HttpError>
}
