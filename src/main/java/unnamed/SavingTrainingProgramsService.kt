/*
 * Wraps a TrainingProgramsApi, passing both listing calls straight to the delegate. After a
 * successful enrollment, it also hands the returned enrollment to a TrainingEnrollmentApi. In
 * every case, the delegate's result is returned unchanged.
 */
package unnamed

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment
import pelsanor.connect.web.api.training.programs.EnrollRequestBody
import pelsanor.connect.web.api.training.programs.TrainingProgram
import pelsanor.connect.web.api.training.programs.TrainingProgramElement

class SavingTrainingProgramsService(
    private val delegate: TrainingProgramsApi,
    private val enrollmentSaver: TrainingEnrollmentApi,
): TrainingProgramsApi {

    override suspend fun getTrainingProgramElements(trainingProgramId: String): Result4<List<TrainingProgramElement>> {
        return delegate.getTrainingProgramElements(trainingProgramId)
    }

    override suspend fun getTrainingPrograms(): Result4<List<TrainingProgram>> {
        return delegate.getTrainingPrograms()
    }

    override suspend fun enrollInProgram(
        trainingProgramId: String,
        input: EnrollRequestBody
    ): Result4<TrainingProgramEnrollment> {
        val enrollment = delegate.enrollInProgram(trainingProgramId, input)
        // Only a Result4.Success is saved, and any other result is returned without calling
        // enrollmentSaver.
        if (enrollment is Result4.Success) {
            enrollmentSaver.enroll(enrollment.value)
        }
        return enrollment
    }
}
