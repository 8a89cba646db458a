package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment

/**
 * Enrollments read on demand: each collection of [enrollments] reads the current ones once. There
 * is nothing of its own to load again, so [refresh] does nothing.
 */
interface ProgramSource : TrainingProgramEnrollmentsProvider {

    suspend fun currentEnrollments(): Result4<List<TrainingProgramEnrollment>>

    override fun enrollments(): Flow<Result4<List<TrainingProgramEnrollment>>> = flow { emit(currentEnrollments()) }

    override suspend fun refresh() {}
}
