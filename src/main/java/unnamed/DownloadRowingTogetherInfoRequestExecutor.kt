/*
 * Fetches a shared rowing session by its token and turns the service reply into a RowingOverview,
 * while a failed call is passed on unchanged as an HttpError failure.
 */
package unnamed

import pelsanor.connect.web.rowingtogether.RowingTogetherService

internal class DownloadRowingTogetherInfoRequestExecutor(
        private val userId: UserId,
        private val token: RowingTogetherSessionToken,
        private val rowingTogetherService: RowingTogetherService) : AsyncResultSource<RowingOverview, HttpError> {

    override suspend fun fetch(): AsyncResultSource.Outcome<RowingOverview, HttpError> {
        return when (val result = rowingTogetherService.getRowingTogetherSession(token.value)) {
            is Result4.Failure -> AsyncResultSource.Outcome.Failure(result.error)
            is Result4.Success -> {
                val serviceInfo = result.value

                // The converted plan supplies the interval count, and its interval blocks feed the
                // summarizer that yields the total duration shown in the overview.
                val trainingPlan = TrainingPlanConverter.INSTANCE.convertPlan(serviceInfo.trainingPlan)
                val intervals = trainingPlan.intervalWorkoutBlocks
                val trainingProgram = TrainingProgramSummarizer.summarize(intervals)

                // The fifth argument is true when the current user is not the session host,
                // compared by id.
                val info = RowingOverview(
                        token,
                        serviceInfo.trainingPlan.title,
                        serviceInfo.host.firstName,
                        serviceInfo.host.avatarUrl,
                        userId != serviceInfo.host.id,
                        intervals.size,
                        trainingProgram.totalDuration,
                        serviceInfo.shareUrl,
                        trainingPlan)

                AsyncResultSource.Outcome.Success(info)
            }
        }
    }
}
