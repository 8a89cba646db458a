package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * Shows a coach's profile. Its social links open in the browser; leaving it and the programs,
 * enrollments and coaches chosen on it go to [listener].
 */
class CoachProfileNavigator(
    private val viewModelProvider: CoachProfileViewModelProvider2,
    private val context: Context,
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

    private inner class ProfileListener : CoachProfileDelegate.CoachProfileListener {
        override fun onUpClicked() {
            listener.onClose()
        }

        override fun onExternalServiceClicked(socialLink: SocialLink) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(socialLink.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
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
