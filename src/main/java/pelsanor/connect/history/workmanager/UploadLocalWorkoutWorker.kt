/*
 * Defines the upload job for one local workout. buildRequest packs the user and workout ids into
 * input data and limits the job to an unmetered network with the battery not low. doWork unpacks
 * the ids and asks UserSyncChecker whether the workout is synced.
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
import unnamed.LocalWorkoutId
import unnamed.LogFacade
import unnamed.UserId
import unnamed.UserSyncChecker

private const val KEY_LOCAL_USER_ID = "user_id"
private const val KEY_LOCAL_WORKOUT_ID = "local_workout_id"

internal class UploadLocalWorkoutWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val workoutUploader: UserSyncChecker

) : CoroutineWorker(context, workerParameters) {

    companion object {
        fun buildRequest(userId: UserId, workoutId: LocalWorkoutId): OneTimeWorkRequest {

            val inputData = Data.Builder()
                .putString(KEY_LOCAL_USER_ID, userId.value)
                .putString(KEY_LOCAL_WORKOUT_ID, workoutId.value.toString())
                .build()

            val networkConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .setRequiresBatteryNotLow(true)
                .build()

            return OneTimeWorkRequestBuilder<UploadLocalWorkoutWorker>()
                .setInputData(inputData)
                .setConstraints(networkConstraints)
                .build()
        }
    }

    override suspend fun doWork(): Result {

        // If a key is missing this throws NullPointerException, and a non-numeric id throws
        // NumberFormatException; either one fails the work.
        val userId = UserId(inputData.getString(KEY_LOCAL_USER_ID)!!)
        val workoutId = LocalWorkoutId(inputData.getString(KEY_LOCAL_WORKOUT_ID)!!.toLong())

        LogFacade.logInfo(
            "UploadWorkoutWorker",
            "Starting work for workout with id = $workoutId"
        )

        // A false result fails the work with no retry. A later ScheduleUploadsWorker run can
        // enqueue it again, because KEEP only blocks unfinished work.
        if (workoutUploader.isSynced(userId, workoutId)) return Result.success()
        return Result.failure()
    }
}
