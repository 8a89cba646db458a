/*
 * Flow adapter whose collect collects the enrollments stream once per call and feeds each
 * collection through its own ViewModelsCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment

internal class ViewModelsFlow(
    private val stream: Flow<Result4<List<TrainingProgramEnrollment>>>,
    private val provider: WebCoachProfileViewModelProvider,
    private val coach: CoachProfile
) : Flow<List<ProfileState>> {
    override suspend fun collect(collector: FlowCollector<List<ProfileState>>) {
        stream.collect(ViewModelsCollector(collector, provider, coach))
    }
}
