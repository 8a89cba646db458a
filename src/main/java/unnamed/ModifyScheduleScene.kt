/*
 * A scene for editing a training-program schedule. It hands the schedule, part of day and
 * enrolment flag to its view on bind. From onStart it turns the view's up, continue and delete
 * click flows into listener calls. It also keeps the view's notification toggle in step with the
 * stored preference. Results leave only through ModifyScheduleListener.
 */
package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ModifyScheduleScene(
    private val scheduleSelection: ScheduleSelection,
    private val partOfDay: PartOfDay?,
    private val alreadyEnrolled: Boolean,
    private val notificationPreferenceProvider: TrainingProgramEnrollmentNotificationPreferenceProvider,
    private val listener: ModifyScheduleListener,
) : CoroutinesScene<ModifyScheduleView>(null), SceneViewFactory2 {

    interface ModifyScheduleListener {
        fun onUpClicked()

        fun onDeleteClicked()

        fun onContinueClicked(
            scheduleSelection: ScheduleSelection,
            notificationsEnabled: Boolean,
        )
    }

    override fun onStart() {
        super.onStart()

        // Each collection runs in scope, and its Job is added to stopJobs together with the others
        // started here.
        stopJobs += viewFlow.whenAvailable { it.upClicks }
            .onEach { listener.onUpClicked() }
            .launchIn(scope)

        // The listener receives the selection and toggle state carried by the click event, not the
        // scheduleSelection this scene was built with.
        stopJobs += viewFlow.whenAvailable { it.continueClicks }
            .onEach { listener.onContinueClicked(it.scheduleSelection, it.notificationsEnabled) }
            .launchIn(scope)

        stopJobs += viewFlow.whenAvailable { it.deleteClicks }
            .onEach { listener.onDeleteClicked() }
            .launchIn(scope)

        // The preference stream is paired with the latest view. When no view is bound, pair.second
        // is null and the value is not applied.
        stopJobs += notificationPreferenceProvider
            .isEnabled()
            .combineWithLatestView()
            .onEach { pair -> pair.second?.notificationsEnabled = pair.first }
            .launchIn(scope)
    }

    /**
     * The notification toggle is not set here; the preference flow started in onStart drives it.
     */
    override fun bindView(v: ModifyScheduleView) {
        super.bindView(v)
        v.alreadyEnrolledInTrainingProgram = alreadyEnrolled
        v.setSchedule(scheduleSelection, partOfDay)
    }

    override fun createViewHolder(parent: ViewGroup): ModifyScheduleHolder {
        return ModifyScheduleHolder(parent.inflateView(R.layout.modify_schedule))
    }


}
