package unnamed

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment
import pelsanor.connect.web.api.training.programs.EnrollRequestBody

/**
 * The training programs service that passes each enrollment it makes to [enrollmentSaver].
 */
class TrainingProgramApiRepository(
    private val service: TrainingProgramsApi,
    private val enrollmentSaver: TrainingEnrollmentApi,
) : TrainingProgramsApi by service {

    override suspend fun enrollInProgram(trainingProgramId: String, enrollRequestBody: EnrollRequestBody): Result4<TrainingProgramEnrollment> =
        service.enrollInProgram(trainingProgramId, enrollRequestBody).also { if (it is Result4.Success) enrollmentSaver.enroll(it.value) }
}
