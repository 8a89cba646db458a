/*
 * A screen that hosts the rowing distance training presenter and passes its events on to the
 * caller's Listener. Each createScene call builds a fresh presenter with a new ForwardingListener
 * and DelayProvider. The presenter's up, down, plan-click and start events become onFinished,
 * onBack, onPlanSelected and onDistanceSelected.
 */
package unnamed

class DistanceTrainingPlanController(
    private val localOnly: Boolean,
    private val localDistanceTrainingPlanIdCreator: DistancePlanIdCreator,
    private val listener: Listener,
    navOptions: NavOptions? = null,
) : BaseScreen(navOptions) {

    override fun createScene(optionSelectListener: OptionSelectListener?):
        ViewPresenter<out SceneState> {
            // localOnly and the id creator are passed through unchanged, and the option select
            // listener may be null.
            return RowingDistanceTrainingPresenter(localOnly, localDistanceTrainingPlanIdCreator,
                ForwardingListener(), DelayProvider(), optionSelectListener)
        }


    interface Listener {
        fun onFinished()
        fun onPlanSelected(localTrainingPlanId: TrainingPlanId)
        fun onBack()
        fun onDistanceSelected(localTrainingPlanId: TrainingPlanId?, workoutDistance: Distance)
    }

    /**
     * It is declared inner so its methods can reach the outer listener.
     */
    inner class ForwardingListener : RowingDistanceTrainingPresenter.DistanceTrainingListener {
        override fun onUpClicked() {
            listener.onFinished()
        }

        override fun onRowingTogetherPlanClicked(localTrainingPlanId: TrainingPlanId) {
            listener.onPlanSelected(localTrainingPlanId)
        }

        override fun onDownClicked() {
            listener.onBack()
        }

        override fun onStartWorkoutWithDistance(
            localTrainingPlanId: TrainingPlanId,
            workoutDistance: Distance,
        ) {
            listener.onDistanceSelected(localTrainingPlanId, workoutDistance)
        }
    }
}
