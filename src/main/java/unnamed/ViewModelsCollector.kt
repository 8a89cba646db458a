/*
 * Turns each enrollments result from ViewModelsFlow into one complete profile list for the
 * downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment

// Combines each enrollments update with the coach's training programs into profile view models.
internal class ViewModelsCollector(
    private val collector: FlowCollector<List<ProfileState>>,
    private val provider: WebCoachProfileViewModelProvider,
    private val coach: CoachProfile
) : FlowCollector<Result4<List<TrainingProgramEnrollment>>> {

    override suspend fun emit(value: Result4<List<TrainingProgramEnrollment>>) {
        // Training programs are fetched again for every enrollments value, and emit suspends until
        // that fetch returns.
        collector.emit(
            provider.fetchTrainingPrograms(coach.id).let { trainingProgramsState ->
                if (value is Result4.Success && trainingProgramsState is Result4.Success) {
                    provider.buildViewModels(coach) +
                            provider.mergeEnrollments(
                                coach.firstName,
                                value.value,
                                trainingProgramsState.value
                            )
                } else {
                    // If either result is a failure, the profile entries still appear, followed by
                    // a single Empty entry and no programs.
                    provider.buildViewModels(coach) + ProfileState.Empty
                }
            }
        )
    }
}
