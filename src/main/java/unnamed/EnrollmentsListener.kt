package unnamed

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment

/** Hears of the enrollments the web service reported for the session's user. */
interface EnrollmentsListener {
    suspend fun onEnrollments(enrollments: List<TrainingProgramEnrollment>)
}
