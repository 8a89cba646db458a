/*
 * Creates the app's upload workers for WorkManager by matching the requested class name against
 * each worker class's fully qualified name, then wiring in database queries, uploaders and
 * services from the constructor. Unknown names give null. The file also builds the training plan
 * uploader, whose callback stores the server id in the plan's row.
 */
package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import pelsanor.connect.history.workmanager.ScheduleUploadsWorker
import pelsanor.connect.history.workmanager.UploadLocalWorkoutWorker
import pelsanor.connect.history.workmanager.UploadManualWorkoutWorker
import pelsanor.connect.intervalsession.workmanager.ScheduleUploadIntervalTrainingsWorker
import pelsanor.connect.intervalsession.workmanager.UploadIntervalTrainingWorker

/** Builds the upload workers with what they need, as WorkManager asks for them by class name. */
class UploadWorkerFactory(
    private val context: Context,
    private val sessionStore: Database2<TrainingDatabase>,
    private val settings: AppServices,
    private val manualWorkoutUploaderFactory: ManualWorkoutUploaderFactory,
    private val localWorkoutUploaderFactory: LocalWorkoutUploaderFactory
) : WorkerFactory() {

    /**
     * Returning null for an unmatched name leaves creation to WorkManager's default handling, so
     * only the five classes below get these dependencies.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        ScheduleUploadsWorker::class.java.name -> ScheduleUploadsWorker(
            appContext,
            workerParameters,
            WorkoutUploadQueries(sessionStore.workoutUploadStatusesQueries(), sessionStore.manualWorkoutsQueries())
        )
        // A fresh local workout uploader is created on every isSynced call, rather than once per
        // worker.
        UploadLocalWorkoutWorker::class.java.name -> UploadLocalWorkoutWorker(
            appContext,
            workerParameters,
            object : UserSyncChecker {
                // A workout with nothing stored to upload counts as done, so only a failure is false.
                override suspend fun isSynced(userId: UserId, workoutId: LocalWorkoutId) =
                    localWorkoutUploaderFactory.create().uploadWorkoutFor(userId, workoutId) !is LocalWorkoutUploader.UploadResult.Failed
            }
        )
        // The manual workout uploader is created once per worker instance.
        UploadManualWorkoutWorker::class.java.name -> UploadManualWorkoutWorker(
            appContext,
            workerParameters,
            manualWorkoutUploaderFactory.create()
        )
        // The interval training scheduler gets the logged-in user id from the user database,
        // together with the training plans queries.
        ScheduleUploadIntervalTrainingsWorker::class.java.name -> ScheduleUploadIntervalTrainingsWorker(
            appContext,
            workerParameters,
            SqlDelightLoggedInUserIdProvider(sessionStore.userDatabase()),
            sessionStore.trainingPlansQueries()
        )
        // The plan uploader is built with the factory's own context rather than appContext, and
        // follows createTrainingPlanUploader's idempotency key and id storage.
        UploadIntervalTrainingWorker::class.java.name -> UploadIntervalTrainingWorker(
            appContext,
            workerParameters,
            PelsaNorIntervalTrainingUploader(
                createTrainingPlanUploader(context, sessionStore, settings)
            )
        )
        else -> null
    }
}

/** The plan uploader of this device: each plan once (its idempotency key), its server id stored with the plan. */
internal fun createTrainingPlanUploader(context: Context, database: Database2<TrainingDatabase>, services: AppServices) =
    TrainingPlanUploader(
        database,
        services,
        IdempotencyKeyProvider(DeviceIdStore.obtain(context)),
        object : SuspendActionWithInput {
            // Stores the server's plan id with the local plan given by trainingPlanId, through the
            // training plans queries.
            override suspend fun invoke(trainingPlanId: TrainingPlanId, remotePlanId: RemotePlanId) =
                database.trainingPlansQueries().withQueries { it.update(remotePlanId, trainingPlanId) }
        }
    )
