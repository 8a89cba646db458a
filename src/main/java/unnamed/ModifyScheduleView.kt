package unnamed

import kotlinx.coroutines.flow.Flow

/** The schedule editor as its scene sees it: clicks come out, the schedule and settings go in. */
interface ModifyScheduleView : SceneState {
    val upClicks: Flow<Unit>

    val continueClicks: Flow<ScheduleContinuePayload>

    val deleteClicks: Flow<Unit>

    var notificationsEnabled: Boolean

    var alreadyEnrolledInTrainingProgram: Boolean

    fun setSchedule(scheduleSelection: ScheduleSelection, partOfDay: PartOfDay?)
}
