package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Builds the coach profile navigators of the training programs flow: the profile lists the coach's
 * programs from the web, marked with the user's enrollments from [enrollmentStore].
 */
class ProgramDetailsFactory(
    private val userId: UserId,
    private val webServiceFactory: AppServices,
    private val enrollmentStore: TrainingProgramEnrollmentStore,
) : CoachProfileNavigatorFactory {

    override fun create(coach: CoachProfile, listener: CoachProfileNavigator.Listener): Navigator =
        CoachProfileNavigator(
            WebCoachProfileViewModelProvider(
                coach,
                StoreEnrollments(enrollmentStore),
                webServiceFactory.sessionFor(userId).trainingProgramServices.getTrainingProgramRepository(),
                CoroutineScope(Dispatchers.Default),
            ),
            listener,
        )

    /** The store's enrollments, as the profile reads them. */
    private class StoreEnrollments(private val store: TrainingProgramEnrollmentStore) : TrainingProgramEnrollmentsProvider {
        override fun enrollments() = store.enrollmentsFlow

        override suspend fun refresh() = store.refresh()
    }
}
