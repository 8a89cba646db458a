/*
 * Handles a Profile id off the caller's thread: a coroutine launched on the scheduler's dispatcher
 * branches on TrainingPlanId versus RemotePlanId. After either branch it notifies the listener.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asCoroutineDispatcher

class LocalAndRemoteIntervalPresetDeleter(
    private val trainingPlansQueries: Database2<TrainingPlanDao>,
    private val deleteTrainingPlanService: IntervalTrainingService,
    private val presetDeletedListener: PresetDeletedListener,
    private val scheduler: Scheduler = Schedulers.io(),
    private val scope: CoroutineScope,
) : Consumer {

    interface PresetDeletedListener {
        fun onPresetDeleted()
    }

    /**
     * Returns at once because the work runs in scope, so cancelling scope can stop it before the
     * listener is called. Ids of any other Profile subtype match no branch, yet the listener is
     * still notified.
     */
    override fun accept(trainingPlanId: Profile) {
        scope.launch(scheduler.asCoroutineDispatcher()) {
            when (trainingPlanId) {
                is TrainingPlanId -> {
                    deleteLocalPlan(trainingPlanId)
                }

                is RemotePlanId -> {
                    deleteRemotePlan(trainingPlanId)
                }
            }
            presetDeletedListener.onPresetDeleted()
        }
    }

    private suspend fun deleteLocalPlan(trainingPlanId: TrainingPlanId) {
        // The lookup, the remote call and the local delete share one transaction. The remote call
        // runs before delete, so an exception from it skips the local delete.
        trainingPlansQueries.withTransaction(scheduler.asCoroutineDispatcher()) {
            val trainingPlan = selectById(trainingPlanId).executeAsOneOrNull()
            // A plan that was uploaded is removed from the server too
            trainingPlan?.remotePlanId?.let { remoteId ->
                deleteRemotePlan(remoteId)
            }
            delete(trainingPlanId)
        }
    }

    /**
     * Passes only the raw value of the id to fetchIntervalTraining and discards what it returns.
     */
    private suspend fun deleteRemotePlan(remotePlanId: RemotePlanId) {
        deleteTrainingPlanService.fetchIntervalTraining(remotePlanId.value)
    }
}
