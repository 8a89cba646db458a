package unnamed

/**
 * The step of enrolling in which the user picks the days and the part of the day to train in, or
 * skips the schedule. [recurring] tells that the user is already enrolled in a program.
 */
class DaySelectionNavigator(
    private val recurring: Boolean,
    private val listener: Listener,
) : BaseScreen() {

    interface Listener {
        fun onCancelled()

        fun onSkipped()

        fun onInitialScheduleSelected(initialScheduleSelection: InitialScheduleSelection)
    }

    override fun createScene(state: OptionSelectListener?): ViewPresenter<out SceneState> =
        SetupScheduleScene(recurring, object : SetupScheduleScene.Listener {
            override fun onUpClicked() = listener.onCancelled()

            override fun onSkipClicked() = listener.onSkipped()

            override fun onContinueClicked(initialScheduleSelection: InitialScheduleSelection) =
                listener.onInitialScheduleSelected(initialScheduleSelection)
        })
}
