/*
 * Builds the view model for one enrolled training program and wires its parts around a shared
 * store and reminder settings. Enrollment data comes from one store-backed source that feeds both
 * the information provider and the pager provider. Disenrolling removes the enrollment from the
 * store. Reminder on/off is read and written through ReminderSettings keyed by the enrollment id.
 * Each create call makes its own coroutine scope and hands it to the saver and the view model.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment
import kotlinx.coroutines.Dispatchers

class PelsaNorEnrolledTrainingProgramDetailsNavigatorFactory(
    private val userId: UserId,
    private val enrollment: CompletedProgram,
    private val eagerTrainingProgramElementWorkoutIdProvider: ElementWorkoutIdProvider,
    private val eagerTrainingProgramTotalsProvider: TrainingProgramTotalsProvider,
    private val authenticatedWebServiceFactory: ServiceContainer,
    private val trainingProgramEnrollmentStore: TrainingProgramEnrollmentStore,
    private val context: Context,
) : EnrolledProgramDetailsNavigatorFactory {
    override fun create(listener: TrainingProgramEnrollmentViewModel.Listener): TrainingProgramEnrollmentViewModel {
        // A new scope on each call. This method never cancels it, so stopping its work is left to
        // the view model it is passed to.
        val scope = CoroutineScope(Dispatchers.Default)

        // Settings for this user, shared by the reminder reader and the saver.
        val enrollmentSettings = ReminderSettings.forUser(userId, context)
        // The same instance goes to both providers, so both refresh and observe the store entry
        // for this enrollment id.
        val dataProvider = object : TrainingEnrollmentSource {
            override suspend fun fetchEnrollment() {
                trainingProgramEnrollmentStore.refreshEnrollment(enrollment.id)
            }

            override fun enrollmentsFlow(): Flow<Result4<TrainingProgramEnrollment>> =
                trainingProgramEnrollmentStore.observeEnrollment(enrollment.id)
        }

        // Arguments are positional, so their order must match the view model's constructor.
        return TrainingProgramEnrollmentViewModel(
            enrollment,
            EnrollmentSourcePair(
                informationSource = TrainingProgramEnrollmentInformationProvider(
                    trainingProgramEnrollmentProvider = dataProvider
                ),
                pagerSource = DefaultTrainingProgramEnrollmentViewModelsProvider(
                    enrollmentId = enrollment.id,
                    eagerTrainingProgramElementWorkoutIdProvider = eagerTrainingProgramElementWorkoutIdProvider,
                    eagerTrainingProgramTotalsProvider = eagerTrainingProgramTotalsProvider,
                    trainingProgramEnrollmentProvider = dataProvider,
                    trainingEnrollmentsService = authenticatedWebServiceFactory.trainingProgramServices.getTrainingProgramSaver(),
                    trainingProgramEnrollmentNotificationPreferenceProvider = EnrollmentEnabledProvider(enrollmentSettings, this)
                )
            ),
            WebTrainingProgramDisenrollmentInteractor(
                trainingProgramEnrollmentId = enrollment.id,
                trainingEnrollmentsService = authenticatedWebServiceFactory.trainingProgramServices.getTrainingProgramSaver(),
                enrollmentDisenrolledListener = object : EnrollmentDisenrolledListener {
                    // Runs after the server disenrolls the program, dropping the same id from the
                    // local store.
                    override suspend fun onEnrollmentDisenrolled() {
                        trainingProgramEnrollmentStore.onEnrollmentRemoved(enrollment.id)
                    }
                }
            ),
            EnrolledTrainingProgramSaver(scope, enrollmentSettings, this),
            ConfettiRepository(userId, enrollment.id, context),
            listener,
            scope
        )
    }

    /**
     * Reads the enrollment id through the factory reference, which is allowed because Kotlin lets
     * nested classes reach the outer class's private members.
     */
    class EnrollmentEnabledProvider(
        private val settings: ReminderSettings,
        private val navigatorFactory: PelsaNorEnrolledTrainingProgramDetailsNavigatorFactory
    ) : TrainingProgramEnrollmentNotificationPreferenceProvider {
        override fun isEnabled(): Flow<Boolean> = settings.observeEnabled(navigatorFactory.enrollment.id)
    }

    class EnrolledTrainingProgramSaver(
        private val scope: CoroutineScope,
        private val settings: ReminderSettings,
        private val navigatorFactory: PelsaNorEnrolledTrainingProgramDetailsNavigatorFactory
    ) : TrainingProgramEnrollmentNotificationPreferenceSaver {
        /**
         * Returns before the value is stored. Each call launches its own coroutine on
         * Dispatchers.Default, and this code sets no order between two quick calls.
         */
        override fun save(enabled: Boolean) {
            scope.launch {
                settings.setEnabled(navigatorFactory.enrollment.id, enabled)
            }
        }
    }

}
