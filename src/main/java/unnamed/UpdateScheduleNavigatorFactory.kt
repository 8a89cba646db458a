package unnamed

import android.content.Context
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment

class UpdateScheduleNavigatorFactory(
    private val scheduleStore: ScheduleService?,
    private val enrollment: Enrollment,
    private val authenticatedWebServiceFactory: AuthenticatedWebServiceFactory,
    private val trainingProgramEnrollmentStore: UpdateableStore<
            TrainingProgramEnrollment.Id, TrainingProgramEnrollment>,
    private val context: Context
) : NavigatorFactory {
    override fun createEnrollmentFlow(
        schedule: Schedule?,
        includeInCalendar: Boolean?,
        listener: ExecutingRequestScene.ResultListener<Enrollment?>
    ): ExecutingRequestScene<Enrollment, HttpError> {
        // Request failures reach the listener through HttpErrorMapper.
        return RequestFactory3.createRequest(
            EnrollmentRequest(
                enrollment.enrollmentId,
                schedule,
                authenticatedWebServiceFactory.makeTrainingProgramServices().enrollments,
                object : EnrollmentUpdateCallback {
                    override suspend fun onUpdated(updatedEnrollment: TrainingProgramEnrollment) {
                        // A null includeInCalendar skips calendar syncing; true or false is passed
                        // on as toSync.
                        if (includeInCalendar != null) {
                            // scheduleStore may be null and is passed to the syncer as is.
                            ScheduleSyncer.createScheduleSyncer(scheduleStore, context).syncEnrollment(
                                updatedEnrollment.id,
                                toSync = includeInCalendar
                            )
                        }
                        // The store is updated after any calendar sync, with the enrollment
                        // returned by the server.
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
