package unnamed

import android.graphics.drawable.Drawable

/**
 * Shows a coach's profile. A social link opens through a SocialLinkPresenter scene, which the
 * activity launches; leaving the profile and the programs, enrollments and coaches chosen on it go
 * to [listener].
 */
class CoachProfileNavigator(
    private val viewModelProvider: CoachProfileViewModelProvider,
    private val listener: Listener,
) : BaseScreen() {

    interface Listener {
        fun onClose()
        fun onEnrollmentSelected(enrollment: CompletedProgram)
        fun onTrainingProgramSelected(trainingProgram: TrainingProgram2)
        fun onCoachSelected(coach: CoachProfile)
    }

    override fun createScene(state: OptionSelectListener?): ViewPresenter<out SceneState> =
        CoachProfileDelegate(viewModelProvider, ProfileListener(), state)

    /** The link scene ends as soon as the browser has been started, going back to the profile. */
    private inner class LinkListener : SocialLinkPresenter.Listener {
        override fun onClick() {
            navigateBack()
        }
    }

    private inner class ProfileListener : CoachProfileDelegate.CoachProfileListener {
        override fun onUpClicked() {
            listener.onClose()
        }

        override fun onExternalServiceClicked(socialLink: SocialLink) {
            pushScene(SocialLinkPresenter(socialLink, LinkListener()))
        }

        override fun onDrawableClicked(drawable: Drawable) {
            // The profile view enlarges and closes its picture itself; there is nothing to navigate to.
        }

        override fun onCompletedTrainingProgramClicked(completedProgram: CompletedProgram) {
            listener.onEnrollmentSelected(completedProgram)
        }

        override fun onOpenTrainingProgramClicked(trainingProgram: TrainingProgram2) {
            listener.onTrainingProgramSelected(trainingProgram)
        }

        override fun onCoachSelectedClicked(coachProfile: CoachProfile) {
            listener.onCoachSelected(coachProfile)
        }
    }
}
