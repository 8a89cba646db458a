package unnamed

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment
import pelsanor.connect.web.api.training.enrollments.UpdateScheduleRequestBody

/**
 * The enrollments service that hands every enrollment it reads or changes to [enrollmentsSaver],
 * so the stored enrollments (reminders, next element) follow the server.
 */
class TrainingProgramSaver(
    private val service: EnrollmentsApi,
    private val enrollmentsSaver: EnrollmentsListener,
) : EnrollmentsApi by service {

    override suspend fun getEnrollments(): Result4<List<TrainingProgramEnrollment>> =
        service.getEnrollments().also { if (it is Result4.Success) enrollmentsSaver.onEnrollments(it.value) }

    override suspend fun getEnrollment(enrollmentId: String): Result4<TrainingProgramEnrollment> =
        service.getEnrollment(enrollmentId).also { if (it is Result4.Success) enrollmentsSaver.onEnrollments(listOf(it.value)) }

    override suspend fun updateSchedule(enrollmentId: String, body: UpdateScheduleRequestBody): Result4<TrainingProgramEnrollment> =
        service.updateSchedule(enrollmentId, body).also { if (it is Result4.Success) enrollmentsSaver.onEnrollments(listOf(it.value)) }
}
