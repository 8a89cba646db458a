package unnamed

/**
 * The step of enrolling in which the user sets the times of each chosen day and whether to get
 * reminders, or leaves the schedule out. [recurring] tells that the user is already enrolled in a
 * program; [partOfDay] is the part of the day chosen in the step before, if any.
 */
class ScheduleSelectionNavigator(
    private val recurring: Boolean,
    private val scheduleSelection: ScheduleSelection,
    private val partOfDay: PartOfDay?,
    private val notificationPreferenceProvider: TrainingProgramEnrollmentNotificationPreferenceProvider,
    private val listener: Listener,
) : BaseScreen() {

    interface Listener {
        fun onCancelled()

        fun onSkipped()

        fun onScheduleConfirmed(scheduleSelection: ScheduleSelection, notificationsEnabled: Boolean)
    }

    override fun createScene(state: OptionSelectListener?): ViewPresenter<out SceneState> =
        ModifyScheduleScene(
            scheduleSelection,
            partOfDay,
            recurring,
            notificationPreferenceProvider,
            object : ModifyScheduleScene.ModifyScheduleListener {
                override fun onUpClicked() = listener.onCancelled()

                override fun onDeleteClicked() = listener.onSkipped()

                override fun onContinueClicked(scheduleSelection: ScheduleSelection, notificationsEnabled: Boolean) =
                    listener.onScheduleConfirmed(scheduleSelection, notificationsEnabled)
            },
        )
}
