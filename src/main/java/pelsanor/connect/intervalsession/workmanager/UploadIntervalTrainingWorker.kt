/*
 * Uploads one interval training in the background. buildRequest packs the user id and the training
 * id into the work input and restricts the run to an unmetered network with a battery that is not
 * low. doWork reads both ids back, calls the uploader, and maps its result to WorkManager's
 * success or retry.
 */
package pelsanor.connect.intervalsession.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import unnamed.AppLogger
import androidx.work.Constraints
import unnamed.TrainingPlanId
import unnamed.IntervalUploader
import unnamed.Result4
import androidx.work.OneTimeWorkRequest
import unnamed.UserId

class UploadIntervalTrainingWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val intervalTrainingUploader: IntervalUploader
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // Both ids are required. Input that was not built by buildRequest lacks them, and the !!
        // then throws instead of returning a Result.
        val userId = inputData.getString(PARAM_USER_ID)!!.let(::UserId)
        val intervalTrainingId = inputData.getString(PARAM_INTERVAL_TRAINING_ID)!!.let(::TrainingPlanId)
        AppLogger.logInfo(
            TAG,
            "Starting work for interval training with id=$intervalTrainingId"
        )
        // This when is exhaustive over Result4, so a new state type fails to compile until it is
        // mapped.
        return when (intervalTrainingUploader.uploadIntervalTrainingFor(userId, intervalTrainingId)) {
            is Result4.Success -> Result.success()
            is Result4.Failure -> Result.retry()
        }
    }

    companion object {
        /**
         * These keys link buildRequest to doWork. Renaming a key on only one side leaves doWork
         * reading null, and its !! throws.
         */
        private const val PARAM_USER_ID: String = "user_id"
        private const val PARAM_INTERVAL_TRAINING_ID: String = "interval_training_id"
        private const val TAG: String = "UploadIntervalTrainingWorker"

        fun buildRequest(
            userId: UserId,
            trainingPlanId: TrainingPlanId
        ): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(UploadIntervalTrainingWorker::class.java)
                .setInputData(Data.Builder()
                    .putString(PARAM_USER_ID, userId.value)
                    .putString(PARAM_INTERVAL_TRAINING_ID, trainingPlanId.value)
                    .build())
                .setConstraints(Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresBatteryNotLow(true)
                    .build())
                .build()
    }
}
