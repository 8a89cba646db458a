/*
 * Builds the details scene from the view-model provider and passes it a listener that turns each
 * scene callback into one of this navigator's callbacks. An up click becomes onClose, a coach
 * click becomes onCoachSelected with the same profile, and a program click becomes
 * onEnrollSelected.
 */
package unnamed

/**
 * Shows one training program's details. Leaving, opening a coach and asking to enroll go to
 * [listener].
 */
class TrainingProgramDetailsNavigator(
    private val viewModelsProvider: TrainingProgramDetailsViewModelsProvider,
    private val listener: Listener,
) : BaseScreen() {

    interface Listener {
        fun onClose()

        fun onCoachSelected(coach: CoachProfile)

        fun onEnrollSelected()
    }

    override fun createScene(state: OptionSelectListener?): ViewPresenter<out SceneState> =
        TrainingProgramDetailsScene(viewModelsProvider, object : TrainingProgramDetailsScene.Listener {
            override fun onUpClicked() = listener.onClose()

            override fun onCoachClicked(coachProfile: CoachProfile) = listener.onCoachSelected(coachProfile)

            // The scene raises this callback for the view's enroll clicks, so here it becomes the
            // enrollment request.
            override fun onTrainingProgramClicked() = listener.onEnrollSelected()
        })
}
