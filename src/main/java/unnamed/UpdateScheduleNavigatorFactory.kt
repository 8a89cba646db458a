/*
 * Builds the request scene that saves a new schedule for one enrollment, and maps HTTP errors to
 * failure texts through HttpErrorMapper. When the server returns the updated enrollment, the
 * callback first stores the reminder choice and then the enrollment itself.
 */
package unnamed

import android.content.Context
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment

class UpdateScheduleNavigatorFactory(
    private val scheduleStore: UserId,
    private val enrollment: CompletedProgram,
    private val authenticatedWebServiceFactory: ServiceContainer,
    private val trainingProgramEnrollmentStore: TrainingProgramEnrollmentStore,
    private val context: Context
) : ExecuteEnrollmentRequestNavigatorFactory {
    override fun create(
        schedule: ScheduleSelection?,
        includeInCalendar: Boolean?,
        listener: ExecutingRequestScene.ResultListener<CompletedProgram>
    ): ExecutingRequestScene<CompletedProgram, HttpError> {
        return RequestFactory3.createRequest(
            EnrollmentRequest(
                enrollment.id,
                schedule,
                authenticatedWebServiceFactory.trainingProgramServices.getTrainingProgramSaver(),
                object : EnrollmentUpdateCallback {
                    override suspend fun onUpdated(updatedEnrollment: TrainingProgramEnrollment) {
                        // Null means no choice was given, so the stored reminder setting is kept.
                        // True or false overwrites it for the updated enrollment's id.
                        if (includeInCalendar != null) {
                            // The reminder setting is kept per user, for this enrollment.
                            ReminderSettings.forUser(scheduleStore, context).setEnabled(
                                updatedEnrollment.id,
                                enabled = includeInCalendar
                            )
                        }
                        // Runs whether or not a reminder choice was given.
                        trainingProgramEnrollmentStore.withUpdated(updatedEnrollment)
                    }
                }
            ),
            HttpErrorMapper,
            listener,
            true
        )
    }
}
