/*
 * Enqueues one upload job for each unsynced local workout and each unsynced manual workout
 * reported by UnsyncedWorkoutsProvider. A local workout that has a training plan gets a two-step
 * chain that uploads the plan first and then the workout; any other workout gets a single request.
 * Each job is unique work named after the workout id, with KEEP. Running this worker again while
 * an upload for the same workout is still pending adds nothing.
 */
package pelsanor.connect.history.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import unnamed.LocalWorkoutId
import unnamed.LogFacade
import unnamed.ManualWorkoutId
import unnamed.TrainingPlanId
import unnamed.UnsyncedWorkoutsProvider
import unnamed.UserId
import pelsanor.connect.intervalsession.workmanager.UploadIntervalTrainingWorker

/**
 * Because of the third constructor parameter, WorkManager's default factory cannot build this
 * worker; a WorkerFactory must supply the provider.
 */
internal class ScheduleUploadsWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val unsyncedWorkoutsProvider: UnsyncedWorkoutsProvider

) : CoroutineWorker(context, workerParameters) {
    private val workScheduler = WorkManager.getInstance(context)

    companion object {
        // The request carries no input data or constraints, since the worker reads everything from
        // the provider.
        fun buildRequest() = OneTimeWorkRequestBuilder<ScheduleUploadsWorker>().build()
    }


    /**
     * Returns success once every request is enqueued; it does not wait for the uploads or learn
     * how they end.
     */
    override suspend fun doWork(): Result {

        with(unsyncedWorkoutsProvider) {
            localWorkouts().forEach {
                scheduleLocalWorkout(
                    localWorkoutId = it.localWorkoutId,
                    userId = it.userId,
                    trainingPlanId = it.trainingPlanId
                )
            }

            manualWorkouts().forEach {
                scheduleManualWorkout(
                    manualWorkoutId = it.manualWorkoutId,
                    userId = it.userId
                )
            }
        }

        return Result.success()
    }

    private fun scheduleLocalWorkout(
        localWorkoutId: LocalWorkoutId,
        userId: UserId,
        trainingPlanId: TrainingPlanId?
    ) {

        LogFacade.logInfo(
            "ScheduleUploadsWorker",
            "Scheduling UploadLocalWorkoutWorker " +
                    "for workout with id $localWorkoutId"
        )

        val uploadLocalWorkoutRequest = UploadLocalWorkoutWorker
            .buildRequest(userId, localWorkoutId)

        if (trainingPlanId != null) {
            val uploadTrainingPlanRequest = UploadIntervalTrainingWorker
                .buildRequest(userId, trainingPlanId)

            // If the plan upload fails, WorkManager also fails the dependent workout upload, so
            // this chain never uploads a workout before its plan.
            workScheduler
                // first, sync training plan
                .beginUniqueWork(
                    "workout_id=${localWorkoutId.value}",
                    ExistingWorkPolicy.KEEP,
                    uploadTrainingPlanRequest
                )
                // then sync workout
                .then(uploadLocalWorkoutRequest)
                .enqueue()

            return
        }

        // no training plan, sync the workout on its own
        workScheduler.enqueueUniqueWork(
            "workout_id=${localWorkoutId.value}",
            ExistingWorkPolicy.KEEP,
            uploadLocalWorkoutRequest
        )
    }

    private fun scheduleManualWorkout(
        manualWorkoutId: ManualWorkoutId,
        userId: UserId
    ) {

        LogFacade.logInfo(
            "ScheduleUploadsWorker",
            "Scheduling UploadManualWorkoutWorker " +
                    "for workout with id $manualWorkoutId"
        )

        val uploadManualWorkoutRequest = UploadManualWorkoutWorker
            .buildRequest(userId, manualWorkoutId)

        // The manual_workout_id= prefix keeps these names apart from local workout names even when
        // the numeric ids are the same.
        workScheduler.enqueueUniqueWork(
            "manual_workout_id=${manualWorkoutId.value}",
            ExistingWorkPolicy.KEEP,
            uploadManualWorkoutRequest
        )
    }
}
