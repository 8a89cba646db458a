/*
 * Creates the request scene that enrolls a user in a training program. An executor sends the
 * enrollment through the training program repository, and each enrollment it hands back is written
 * to the enrollment store, which is then refreshed.
 */
package unnamed

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment

class PelsaNorExecuteReenrollmentRequestNavigatorFactory(
    private val authenticatedWebServiceFactory: ServiceContainer,
    private val trainingProgramEnrollmentStore: TrainingProgramEnrollmentStore
) : DeviceConnectionFactory {
    override fun create(
        trainingProgramId: TrainingProgramId,
        scheduleSelection: ScheduleSelection?,
        listener: ExecutingRequestScene.ResultListener<CompletedProgram>
    ): ExecutingRequestScene<CompletedProgram, HttpError> {
        val executor = EnrollTrainingProgramRequestExecutor(
            trainingProgramId,
            scheduleSelection,
            authenticatedWebServiceFactory

                .trainingProgramServices
                .getTrainingProgramRepository(),
            object : EnrollmentHandler {
                override suspend fun handle(enrollment: TrainingProgramEnrollment) {
                    // Both calls are suspend calls, so the refresh starts only after the store has
                    // been updated with this enrollment.
                    trainingProgramEnrollmentStore.withUpdated(enrollment)
                    trainingProgramEnrollmentStore.refresh()
                }
            }
        )
        // The executor, the HTTP error mapper and the caller's listener are combined into the
        // scene that is returned.
        return RequestFactory3.createRequest(executor, HttpErrorMapper, listener, true)
    }
}
