/*
 * Defines the upload job for one manual workout. buildRequest packs the user and workout ids into
 * input data and requires any connected network. doWork unpacks the ids and passes them to
 * Validator.validate.
 */
package pelsanor.connect.history.workmanager

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import unnamed.LogFacade
import unnamed.ManualWorkoutId
import unnamed.UserId
import unnamed.Validator

private const val KEY_MANUAL_USER_ID = "user_id"
private const val KEY_MANUAL_WORKOUT_ID = "manual_workout_id"

internal class UploadManualWorkoutWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val workoutUploader: Validator

) : CoroutineWorker(context, workerParameters) {

    companion object {
        fun buildRequest(userId: UserId, workoutId: ManualWorkoutId): OneTimeWorkRequest {

            val inputData = Data.Builder()
                .putString(KEY_MANUAL_USER_ID, userId.value)
                .putString(KEY_MANUAL_WORKOUT_ID, workoutId.value.toString())
                .build()

            // Unlike the local workout request, this one accepts metered networks and sets no
            // battery condition.
            val network = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            return OneTimeWorkRequestBuilder<UploadManualWorkoutWorker>()
                .setInputData(inputData)
                .setConstraints(network)
                .build()
        }
    }

    override suspend fun doWork(): Result {

        // If a key is missing this throws NullPointerException, and a non-numeric id throws
        // NumberFormatException; the id goes out through toString and comes back through toLong.
        val userId = UserId(inputData.getString(KEY_MANUAL_USER_ID)!!)
        val workoutId = ManualWorkoutId(inputData.getString(KEY_MANUAL_WORKOUT_ID)!!.toLong())

        LogFacade.logInfo(
            "UploadWorkoutWorker",
            "Starting work for workout with id = $workoutId"
        )

        if (workoutUploader.validate(userId, workoutId)) return Result.success()
        // A false result makes WorkManager run the job again later under the request's backoff
        // policy, which buildRequest leaves at the default.
        return Result.retry()
    }
}
