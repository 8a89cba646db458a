package unnamed

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment

/** Hears of an enrollment that the web service has just updated. */
interface EnrollmentUpdateCallback {
    suspend fun onUpdated(updatedEnrollment: TrainingProgramEnrollment)
}
