package unnamed

import android.view.ViewGroup

class WorkoutBuilderListItem private constructor(
    private val workoutBuilder: IntervalBuilderMapper,
    private val explicitSaver: ExplicitIntervalTrainingSaver,
    private val implicitSaver: ImplicitIntervalTrainingSaver,
    private val listener: Listener,
) : BasePresenter<WorkoutBuilderView>(), SceneViewFactory2 {
    interface Listener {
        fun onUpClicked()
        fun onSavePlan(plan: BuilderIntervalPlanDetails)
        fun onQuickStart(plan: BuilderIntervalPlanDetails)
        fun onBuildWorkout()

        // Builder Events
        fun onCancel()

        fun onDone()
        fun onStepAdded(step: BuilderElement)
        fun onStepChanged(block: BuilderElement.UpdateChanged)
        fun onStepRemoved(step: BuilderElement)
        fun onStepMoved(step: BuilderElement)
        fun onStepCopied(step: BuilderElement)
    }

    override fun onStart() {
        super.onStart()

        // Results are moved to the main thread before the view is written. A null view means that
        // update is dropped.
        compositeDisposable += workoutBuilder.viewModel
            .observeElements()
            .observeOn(mainThread())
            .subscribe { (domainState, view) -> view?.workout = domainState }

        compositeDisposable += view.whenAvailable { it.upClicks }
            .subscribe { listener.onUpClicked() }

        // Each emitted builder event goes to exactly one listener callback through dispatch.
        compositeDisposable += view.whenAvailable { it.buildWorkoutClicks }
            .subscribe { it.dispatch() }

        // Every click starts a save. The listener receives the saved plan on the main thread.
        compositeDisposable += view.whenAvailable { it.quickStartWorkoutClicks }
            .flatMapSingle { implicitSaver.save() }
            .observeOn(mainThread())
            .subscribe { plan -> listener.onQuickStart(plan) }

        // This saves the plan carried by the click event itself.
        compositeDisposable += view.whenAvailable { it.savePlanClicks }
            .flatMapSingle { explicitSaver.save(it.plan) }
            .observeOn(mainThread())
            .subscribe { plan -> listener.onSavePlan(plan) }
    }

    /**
     * All instances share one key, derived from the class.
     */
    override fun getKey(): PresenterKey = defaultKey

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 {
        return WorkoutBuilderViewHolder(parent.inflateView(R.layout.workout_builder_cgn_2))
    }

    private fun WorkoutBuilderEvent.dispatch() {
        when (this) {
            is WorkoutBuilderEvent.BuildWorkout -> {
                listener.onBuildWorkout()
            }

            is WorkoutBuilderEvent.Cancel -> {
                listener.onCancel()
            }

            is WorkoutBuilderEvent.Done -> {
                listener.onDone()
            }

            is WorkoutBuilderEvent.StepAdded -> {
                listener.onStepAdded(this.step)
            }

            is WorkoutBuilderEvent.StepCopied -> {
                listener.onStepCopied(this.step)
            }

            is WorkoutBuilderEvent.StepRemoved -> {
                listener.onStepRemoved(this.step)
            }

            is WorkoutBuilderEvent.StepMoved -> {
                listener.onStepMoved(this.step)
            }

            is WorkoutBuilderEvent.StepChanged -> {
                listener.onStepChanged(this.block)
            }
        }
    }

    companion object {
        val defaultKey: PresenterKey = PresenterKey.forClass(WorkoutBuilderListItem::class)

        /**
         * The plan source is wrapped in an IntervalBuilderMapper here, so callers pass only the
         * source.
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
