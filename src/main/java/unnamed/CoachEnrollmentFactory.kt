/*
 * Wires a training program's details screen to its enrollment step. create opens a web session for
 * the user, and both nested factories use it: the details navigator loads the program from that
 * session's repository on a main-dispatcher coroutine scope, and the enrollment host sends its
 * request through the same session, with enrollmentStore and context passed along.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Builds the navigator of one training program's details, from which the user enrolls: the
 * schedule is chosen first and the enrollment is then sent with it.
 */
class CoachEnrollmentFactory(
    private val userId: UserId,
    private val webServiceFactory: AppServices,
    private val enrollmentStore: TrainingProgramEnrollmentStore,
    private val context: Context,
) : TrainingProgramNavigatorFactory {

    override fun create(
        trainingProgram: TrainingProgram2,
        navigationListener: TrainingProgramDetailsPresenter.TrainingProgramDetailsListener,
    ): Navigator {
        // Called once per create, so the details and the enrollment step share this one session
        // object.
        val services = webServiceFactory.sessionFor(userId)
        return TrainingProgramDetailsPresenter(
            object : TrainingProgramDetailsNavigatorFactory {
                // Each call builds a new CoroutineScope on the main dispatcher for that
                // navigator's loading.
                override fun create(listener: TrainingProgramDetailsNavigator.Listener): Navigator =
                    TrainingProgramDetailsNavigator(
                        WebTrainingProgramDetailsViewModelsProvider(
                            trainingProgram,
                            services.trainingProgramServices.getTrainingProgramRepository(),
                            CoroutineScope(Dispatchers.Main),
                        ),
                        listener,
                    )
            },
            object : EnrollTrainingProgramNavigatorFactory {
                override fun create(listener: ScheduleEnrollmentHost.Listener): Navigator =
                    ScheduleEnrollmentHost(
                        PelsaNorExecuteEnrollmentRequestNavigatorFactory(userId, trainingProgram.id, services, enrollmentStore, context),
                        NewEnrollmentReminders,
                        false,
                        null,
                        listener,
                    )
            },
            navigationListener,
        )
    }

    /** A new enrollment has reminders on until the user turns them off. */
    private object NewEnrollmentReminders : TrainingProgramEnrollmentNotificationPreferenceProvider {
        /**
         * flowOf emits true once and then completes.
         */
        override fun isEnabled(): Flow<Boolean> = flowOf(true)
    }
}
