package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * Makes the flow that changes the weekly schedule of an enrolled program. It opens on the
 * program's current [schedule][create] and sends the new one as an update of the enrollment.
 */
class ProgramCompletionNavigatorFactory(
    private val userId: UserId,
    private val enrollment: CompletedProgram,
    private val authenticatedWebServiceFactory: ServiceContainer,
    private val trainingProgramEnrollmentStore: TrainingProgramEnrollmentStore,
    private val context: Context,
) : ProcessorFactory {

    override fun create(list: List<ScheduleItem>, listener: ScheduleEnrollmentHost.Listener): ScheduleEnrollmentHost {
        val reminderSettings = ReminderSettings.forUser(userId, context)
        // An empty schedule starts over at the choice of days.
        val selection = if (list.isEmpty()) null else ScheduleSelection.create(
            list.map { ScheduleSelection.SelectedDay(it.dayOfWeek, it.partsOfDay.toSet()) }
        )
        return ScheduleEnrollmentHost(
            UpdateScheduleNavigatorFactory(userId, enrollment, authenticatedWebServiceFactory, trainingProgramEnrollmentStore, context),
            object : TrainingProgramEnrollmentNotificationPreferenceProvider {
                override fun isEnabled(): Flow<Boolean> = reminderSettings.observeEnabled(enrollment.id)
            },
            true,
            selection,
            listener,
        )
    }
}
