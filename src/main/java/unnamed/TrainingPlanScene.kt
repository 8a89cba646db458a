/*
 * A screen whose scene is a SelectTimeScene. That scene's callbacks reach the outer
 * TrainingPlanListener through an inner forwarding listener. The new-plan flag and the repository
 * are passed to the scene unchanged.
 */
package unnamed

import java.time.Duration

class TrainingPlanScene(
    private val isNewPlan: Boolean,
    private val localTimeTrainingPlanIdCreator: TrainingPlanRepository,
    private val listener: TrainingPlanListener,
    navOptions: NavOptions? = null,
) : BaseScreen(navOptions) {

    /**
     * Each call builds a new SelectTimeScene with a fresh ForwardingListener and ClockProvider,
     * and passes config straight through.
     */
    override fun createScene(config: OptionSelectListener?): ViewPresenter<out SceneState> {
        return SelectTimeScene(isNewPlan, ForwardingListener(), localTimeTrainingPlanIdCreator, ClockProvider(), config)
    }

    /**
     * Its four methods match those of SelectTimeScene.Listener, so forwarding needs no
     * translation.
     */
    interface TrainingPlanListener {
        fun onBack()
        fun onPlanSelected(localTrainingPlanId: TrainingPlanId)
        fun onWorkoutSelected(localTrainingPlanId: TrainingPlanId, workoutTime: Duration)
        fun onFinish()
    }

    /**
     * Inner class so it can reach the outer listener; it passes each SelectTimeScene
     * callback through unchanged.
     */
    inner class ForwardingListener : SelectTimeScene.Listener {
        override fun onBack() {
            listener.onBack()
        }

        override fun onPlanSelected(localTrainingPlanId: TrainingPlanId) {
            listener.onPlanSelected(localTrainingPlanId)
        }

        override fun onWorkoutSelected(localTrainingPlanId: TrainingPlanId, workoutTime: Duration) {
            listener.onWorkoutSelected(localTrainingPlanId, workoutTime)
        }

        override fun onFinish() {
            listener.onFinish()
        }
    }
}
