package unnamed

import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The screen where the user chooses what to row: it shows the suggested workouts that
 * [suggestedWorkouts] streams and reports the chosen mode or suggested workout to [listener].
 */
class SelectSessionTypeScene(
    private val suggestedWorkouts: SuggestedWorkoutsSource,
    private val listener: Listener
) : BasePresenter<SelectSessionTypeScene.ViewHolder>(), SceneViewFactory2 {

    interface Listener {
        fun onWorkoutModeSelected(mode: WorkoutMode)
        fun onSuggestedWorkoutSelected(workout: SuggestedWorkoutViewModel)
    }

    class ViewHolder(override val view: SuggestedWorkoutsLayout) : ViewHolder2

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        ViewHolder(parent.inflateView(R.layout.select_mode) as SuggestedWorkoutsLayout)

    override fun onStart() {
        disposables.add(suggestedWorkouts.flow.observeOn(AndroidSchedulers.mainThread()).bind()
            .subscribe { (state, v) -> v?.view?.suggestedWorkouts = state })
        disposables.add(view.whenAvailable { it.view.getSelectSessionTypeClicks() }
            .subscribe { listener.onWorkoutModeSelected(it) })
        disposables.add(view.whenAvailable { it.view.suggestedWorkoutClicks }
            .subscribe { listener.onSuggestedWorkoutSelected(it) })
    }
}
