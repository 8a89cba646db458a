/*
 * Background job that finds the logged-in user's interval trainings that have no remote id and
 * enqueues one upload work for each. doWork reads the rows through mapQuery and keeps the ids
 * whose remoteId is null. Each UploadIntervalTrainingWorker is enqueued under a unique name built
 * from the training id.
 */
package pelsanor.connect.intervalsession.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import unnamed.AppLogger
import unnamed.Database2
import unnamed.LoggedInUserIdProvider
import unnamed.TrainingPlanDao

/**
 * Enqueues an UploadIntervalTrainingWorker for each interval training of the logged-in user that
 * the server doesn't hold yet.
 */
class ScheduleUploadIntervalTrainingsWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val loggedInUserIdProvider: LoggedInUserIdProvider,
    private val trainingPlansQueries: Database2<TrainingPlanDao>
) : CoroutineWorker(context, workerParameters) {

    private val workScheduler = WorkManager.getInstance(context)

    override suspend fun doWork(): Result {
        // With no logged-in user there is nothing to upload, and reporting success keeps
        // WorkManager from retrying.
        val userId = loggedInUserIdProvider.loggedInUserId() ?: return Result.success()
        val unsyncedIds = trainingPlansQueries.withQueries { queries ->
            queries.mapQuery(userId) { id, remoteId, _, _ -> if (remoteId == null) id else null }
                .executeAsList()
        }.filterNotNull()

        unsyncedIds.forEach { trainingPlanId ->
            AppLogger.logInfo(TAG, "Scheduling UploadIntervalTrainingWorker for interval training with id=$trainingPlanId")
            // KEEP leaves an already pending or running work of the same name in place, so running
            // this worker again adds no second upload for a training still in progress.
            workScheduler.enqueueUniqueWork(
                "interval_training_id=${trainingPlanId.value}",
                ExistingWorkPolicy.KEEP,
                UploadIntervalTrainingWorker.buildRequest(userId, trainingPlanId)
            )
        }
        return Result.success()
    }

    companion object {
        private const val TAG: String = "ScheduleUploadIntervalTrainingsWorker"

        fun createRequest(): OneTimeWorkRequest = OneTimeWorkRequestBuilder<ScheduleUploadIntervalTrainingsWorker>().build()
    }
}
