/*
 * Presents the workout builder screen: on start it binds the builder's view model to the view and
 * routes each view click stream either to a saver or straight to the listener. Plan data from the
 * source passes through an IntervalBuilderMapper, whose state is pushed to the view on the main
 * thread. Save and quick-start clicks go through a saver before the listener receives the
 * resulting plan. Instances are built through create, and every subscription made in onStart is
 * added to the presenter's disposables.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxkotlin.plusAssign

class WorkoutBuilderListItem private constructor(
    private val workoutBuilder: IntervalBuilderMapper,
    private val explicitSaver: ExplicitIntervalTrainingSaver,
    private val implicitSaver: ImplicitIntervalTrainingSaver,
    private val listener: Listener,
) : BasePresenter<WorkoutBuilderView>(), SceneViewFactory2 {
    /**
     * Callbacks the presenter fires; those from the save and quick-start paths are delivered on
     * the main thread.
     */
    interface Listener {
        fun onUpClicked()
        fun onSavePlan(plan: BuilderIntervalPlanDetails)
        fun onQuickStart(plan: BuilderIntervalPlanDetails)
        fun onBuildWorkout()

        // Builder Events
        fun onCancel()

        fun onDone()
        fun onStepAdded(step: BuilderElement)
        fun onStepChanged(block: BuilderElement.RestBlock)
        fun onStepRemoved(step: BuilderElement)
        fun onStepMoved(step: BuilderElement)
        fun onStepCopied(step: BuilderElement)
    }

    /**
     * Five subscriptions are set up here, so nothing is bound or forwarded before the presenter
     * starts.
     */
    override fun onStart() {
        super.onStart()

        // Each emission pairs the domain state with the current view; when the view is null that
        // state is dropped, not queued.
        disposables += workoutBuilder.viewModel
            .bind()
            .observeOn(mainThread())
            .subscribe { (domainState, view) -> view?.workout = domainState }

        disposables += view.whenAvailable { it.upClicks }
            .subscribe { listener.onUpClicked() }

        // Builder clicks need no saving, so each is mapped straight to one listener callback by
        // dispatch.
        disposables += view.whenAvailable { it.buildWorkoutClicks }
            .subscribe { it.dispatch() }

        disposables += view.whenAvailable { it.quickStartWorkoutClicks }
            .flatMapSingle { implicitSaver.save() }
            .observeOn(mainThread())
            .subscribe { plan -> listener.onQuickStart(plan) }

        disposables += view.whenAvailable { it.savePlanClicks }
            .flatMapSingle { explicitSaver.save(it.plan) }
            .observeOn(mainThread())
            .subscribe { plan -> listener.onSavePlan(plan) }
    }

    /**
     * Every instance returns the same class-based key held in the companion.
     */
    override fun getKey(): PresenterKey = defaultKey

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 {
        return WorkoutBuilderViewHolder(parent.inflateView(R.layout.workout_builder_cgn_2))
    }

    /**
     * Translates one builder click into a single listener call; step-carrying variants pass their
     * step, and the rest-block variant passes its block.
     */
    private fun BuildWorkoutClick.dispatch() {
        when (this) {
            is BuildWorkoutClick.AddTime -> {
                listener.onBuildWorkout()
            }

            is BuildWorkoutClick.AddDistance -> {
                listener.onCancel()
            }

            is BuildWorkoutClick.AddExtraRest -> {
                listener.onDone()
            }

            is BuildWorkoutClick.IntervalValueClick -> {
                listener.onStepAdded(this.step)
            }

            is BuildWorkoutClick.IncreaseButtonClick -> {
                listener.onStepCopied(this.step)
            }

            is BuildWorkoutClick.RestValueClick -> {
                listener.onStepRemoved(this.step)
            }

            is BuildWorkoutClick.DecreaseButtonClick -> {
                listener.onStepMoved(this.step)
            }

            is BuildWorkoutClick.RestBlockValueClick -> {
                listener.onStepChanged(this.block)
            }
        }
    }

    /** The title typed for the plan when the user saves it. */
    class PlanTitle(val plan: String)

    companion object {
        val defaultKey: PresenterKey = PresenterKey.forClass(WorkoutBuilderListItem::class)

        /**
         * Wraps the plan source in a new IntervalBuilderMapper, so each presenter gets its own
         * mapper; the savers and listener are passed through unchanged.
         */
        fun create(
            intervalWorkoutBuilder: WorkoutPlanSource,
            explicitIntervalTrainingSaver: ExplicitIntervalTrainingSaver,
            ImplicitIntervalTrainingSaver: ImplicitIntervalTrainingSaver,
            listener: Listener,
        ): WorkoutBuilderListItem = WorkoutBuilderListItem(
            workoutBuilder = IntervalBuilderMapper(intervalWorkoutBuilder),
            explicitSaver = explicitIntervalTrainingSaver,
            implicitSaver = ImplicitIntervalTrainingSaver,
            listener = listener,
        )
    }
}
