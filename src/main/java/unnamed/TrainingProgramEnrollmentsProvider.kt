package unnamed

import kotlinx.coroutines.flow.Flow
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment

/** The user's training program enrollments, as the enrollment store holds them. */
interface TrainingProgramEnrollmentsProvider {
    /** Emits the enrollments again each time they are loaded. */
    fun enrollments(): Flow<Result4<List<TrainingProgramEnrollment>>>

    /** Loads the enrollments again from the web. */
    suspend fun refresh()
}
