/*
 * Holds exactly one initial scene, the presenter the factory builds for workoutId. Its listener
 * turns each presenter event into one Callback call, and a save click reports the scene's own
 * workoutId as a delete.
 */
package unnamed

import kotlin.reflect.KClass

/** Shows one workout's details and passes what the user does there on to [callback]. */
class HistoryDetailsScene(
    private val workoutId: WorkoutEvent,
    private val presenterFactory: HistoryDetailsPresenterFactory,
    private val callback: Callback
) : BaseScene() {

    interface Callback {
        fun onUp()
        fun onViewTrainingPlan(historyTrainingPlanDetails: IntervalSummary)
        fun onRepeatTraining(sessionType: Session)
        fun onHttpError(httpError: HttpError)
        fun onDeleteWorkout(workoutId: WorkoutEvent)
    }

    override fun initialScenes(): List<ViewPresenter<out SceneState>> = listOf(
        presenterFactory.create(workoutId, object : HistoryDetailsPresenter.HistoryDetailsListener {
            override fun onTrainingPlanClicked(plan: IntervalSummary) = callback.onViewTrainingPlan(plan)
            override fun onRepeatWorkoutClicked(workout: Session) = callback.onRepeatTraining(workout)
            // A history action with a null error ends here and reaches no callback.
            override fun onHistoryActionSelected(error: HttpError?) {
                if (error != null) callback.onHttpError(error)
            }
            override fun onSaveClicked() = callback.onDeleteWorkout(workoutId)
            override fun onUpClicked() = callback.onUp()
        })
    )

    /**
     * Only the initial scene exists; any request to create another throws IllegalStateException.
     */
    override fun createScene(
        sceneClass: KClass<out ViewPresenter<*>>,
        state: OptionSelectListener?,
    ): ViewPresenter<out SceneState> = error("Not supported")
}
