package unnamed

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment

/** Where the enrollment store loads the signed-in user's enrollments from. */
interface EnrollmentSource {
    suspend fun fetchEnrollments(): Result4<List<TrainingProgramEnrollment>>

    suspend fun fetchEnrollment(trainingProgramEnrollmentId: TrainingProgramEnrollmentId): Result4<TrainingProgramEnrollment>
}
