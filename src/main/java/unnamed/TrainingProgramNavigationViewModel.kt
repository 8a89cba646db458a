/*
 * Builds the training program navigation from a single starting target and routes user actions
 * between navigator screens. getNavigators picks one starting navigator by the NavigationTarget
 * subtype. Each navigator gets a fresh inner listener whose callbacks call navigate, replace,
 * goBack or finish on this view model, or forward workout and element choices to the outer
 * NavigationEventListener. Navigators are made only through the three factories, and
 * createNavigator throws, so class-based creation is not available.
 */
package unnamed

import kotlin.reflect.KClass

class TrainingProgramNavigationViewModel(
    private val initialNavigator: NavigationTarget,
    private val trainingProgramNavigatorFactory: TrainingProgramNavigatorFactory,
    private val enrolledTrainingProgramNavigatorFactory: EnrolledTrainingProgramNavigatorFactory,
    private val coachProfileNavigatorFactory: CoachProfileNavigatorFactory,
    private val listener: NavigationEventListener,
) : NavigationViewModel() {

    /**
     * Returns a list of exactly one navigator. The when covers all three NavigationTarget
     * subtypes, so no else branch is needed, and the choice is read from the constructor value on
     * each call.
     */
    override fun getNavigators(): List<Navigator> {
        return listOf(
            when (initialNavigator) {
                is NavigationTarget.Coach -> {
                    coachProfileNavigatorFactory.create(
                        initialNavigator.coach,
                        CoachListener()
                    )
                }

                is NavigationTarget.Details -> {
                    trainingProgramNavigatorFactory.create(
                        trainingProgram = initialNavigator.trainingProgram,
                        navigationListener = TrainingProgramNavigatorListener(),
                    )
                }

                is NavigationTarget.Enrolled -> {
                    enrolledTrainingProgramNavigatorFactory.create(
                        initialNavigator.enrollment,
                        EnrolledProgramListener()
                    )
                }
            }
        )
    }

    /**
     * Any request to create a navigator by class fails here with IllegalStateException, because
     * navigators in this flow are built by the factories with their listeners attached.
     */
    override fun createNavigator(navigatorClass: KClass<out Navigator>, navOptions: NavOptions?): Navigator {
        throw IllegalStateException("not supported")
    }

    /**
     * Sealed, so the when in getNavigators stays exhaustive and a new subtype must get its own
     * branch there.
     */
    sealed class NavigationTarget {
        data class Coach(val coach: CoachProfile) : NavigationTarget()
        data class Details(
            val trainingProgram: TrainingProgram2,
        ) : NavigationTarget()

        data class Enrolled(
            val enrollment: CompletedProgram,
        ) : NavigationTarget()

    }

    /**
     * Enrolling goes through replace, while a coach choice goes through navigate.
     */
    private inner class TrainingProgramNavigatorListener : TrainingProgramDetailsPresenter.TrainingProgramDetailsListener {
        /**
         * Ends the whole flow with finish rather than stepping back with goBack.
         */
        override fun onClose() {
            finish()
        }

        override fun onCoachSelected(coach: CoachProfile) {
            // Each selection creates a new navigator and a new listener, so no listener instance
            // is shared between navigators.
            navigate(coachProfileNavigatorFactory.create(coach, CoachListener()))
        }

        override fun onEnrolled(enrolledTrainingProgram: CompletedProgram) {
            replace(
                enrolledTrainingProgramNavigatorFactory.create(
                    enrolledTrainingProgram,
                    EnrolledProgramListener()
                )
            )
        }
    }

    /**
     * Listener for enrolled program screens. It is the only listener with onBack, which maps to
     * goBack, and the only source of the workout and element events sent to the outer listener.
     */
    private inner class EnrolledProgramListener : TrainingProgramNavigator.NavigationListener {
        override fun onCancel() {
            finish()
        }

        override fun onWorkoutSelected(workoutId: WorkoutEvent) {
            listener.onWorkoutSelected(workoutId)
        }

        override fun onBack() {
            goBack()
        }

        override fun onCoachSelected(coach: CoachProfile) {
            navigate(coachProfileNavigatorFactory.create(coach, CoachListener()))
        }

        /**
         * Enrolling again from an enrolled screen replaces the current navigator with a new
         * enrolled one built from the result.
         */
        override fun onEnrolled(result: CompletedProgram) {
            replace(
                enrolledTrainingProgramNavigatorFactory.create(
                    result,
                    EnrolledProgramListener()
                )
            )
        }

        /**
         * coach may be null and is passed through unchanged.
         */
        override fun onElementSelected(
            trainingProgramEnrollmentId: TrainingProgramEnrollmentId,
            trainingProgramElement: TrainingProgramElement3,
            coach: CoachProfile?
        ) {
            listener.onTrainingProgramElementSelected(
                trainingProgramEnrollmentId,
                trainingProgramElement,
                coach
            )
        }
    }

    /**
     * Listener for coach profile screens. All three selections push a new navigator with navigate,
     * and onClose ends the flow.
     */
    private inner class CoachListener : CoachProfileNavigator.Listener {
        override fun onClose() {
            finish()
        }

        /**
         * Unlike the other listeners, an enrollment picked from a coach profile uses navigate,
         * not replace.
         */
        override fun onEnrollmentSelected(enrollment: CompletedProgram) {
            navigate(enrolledTrainingProgramNavigatorFactory.create(enrollment, EnrolledProgramListener()))
        }

        override fun onTrainingProgramSelected(trainingProgram: TrainingProgram2) {
            navigate(
                trainingProgramNavigatorFactory.create(
                    trainingProgram,
                    TrainingProgramNavigatorListener()
                )
            )
        }

        /**
         * Selecting another coach from a coach profile pushes a further coach navigator with its
         * own CoachListener.
         */
        override fun onCoachSelected(coach: CoachProfile) {
            navigate(coachProfileNavigatorFactory.create(coach, CoachListener()))
        }

    }

    /**
     * Receives the choices that leave the training program screens. Both kinds of event come only
     * from enrolled program screens through EnrolledProgramListener.
     */
    interface NavigationEventListener {
        fun onWorkoutSelected(workoutId: WorkoutEvent)
        fun onTrainingProgramElementSelected(
            trainingProgramEnrollmentId: TrainingProgramEnrollmentId,
            trainingProgramElement: TrainingProgramElement3,
            coach: CoachProfile?
        )
    }


}
