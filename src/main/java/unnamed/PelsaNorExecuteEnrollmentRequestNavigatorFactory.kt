/*
 * Creates a request scene that enrolls the user in one training program through the program
 * repository, maps HTTP failures with the error mapper and reports the completed program to the
 * listener. For each enrollment it is given, the handler may save a reminder setting, then updates
 * the local enrollment store.
 */
package unnamed

import android.content.Context
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment

class PelsaNorExecuteEnrollmentRequestNavigatorFactory(
    private val userSession: UserId,
    private val trainingProgramId: TrainingProgramId,
    private val authenticatedWebServiceFactory: ServiceContainer,
    private val trainingProgramEnrollmentStore: TrainingProgramEnrollmentStore,
    private val context: Context
) : ExecuteEnrollmentRequestNavigatorFactory {

    override fun create(
        scheduleSelection: ScheduleSelection?,
        deferResult: Boolean?,
        listener: ExecutingRequestScene.ResultListener<CompletedProgram>
    ): ExecutingRequestScene<CompletedProgram, HttpError> {
        return RequestFactory3.createRequest(
            EnrollTrainingProgramRequestExecutor(
                trainingProgramId,
                scheduleSelection,
                authenticatedWebServiceFactory.trainingProgramServices.getTrainingProgramRepository(),
                object : EnrollmentHandler {
                    override suspend fun handle(enrollment: TrainingProgramEnrollment) {
                        // A null deferResult leaves the reminder setting untouched; true or false
                        // is stored under this enrollment's id for the session's user.
                        if (deferResult != null) {
                            val enrollmentSync = ReminderSettings.forUser(userSession, context)
                            enrollmentSync.setEnabled(enrollment.id, deferResult)
                        }
                        trainingProgramEnrollmentStore.withUpdated(enrollment)
                    }
                }
            ),
            HttpErrorMapper,
            listener,
            true
        )
    }
}
