package unnamed

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment

/** Keeps the user's training program enrollments, as the server last reported them, on the device. */
interface EnrollmentsSaver {
    suspend fun save(userId: UserId, enrollments: List<TrainingProgramEnrollment>)
}
