package unnamed

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pelsanor.connect.trainingprograms.trainingprogram.enroll.setupschedule.navigation.internal.SetupScheduleSceneView

/**
 * The first step of setting up a program's schedule: the days of the week and the part of the day
 * to train in. Continuing, skipping and leaving go to [listener].
 */
class SetupScheduleScene(
    private val alreadyEnrolled: Boolean,
    private val listener: Listener,
) : CoroutinesScene<SetupScheduleScene.Holder>(null), SceneViewFactory2 {

    interface Listener {
        fun onUpClicked()

        fun onSkipClicked()

        fun onContinueClicked(initialScheduleSelection: InitialScheduleSelection)
    }

    override fun onStart() {
        super.onStart()
        stopJobs += viewFlow.whenAvailable { it.sceneView.upClicks }
            .onEach { listener.onUpClicked() }
            .launchIn(scope)
        stopJobs += viewFlow.whenAvailable { it.sceneView.skipClicks }
            .onEach { listener.onSkipClicked() }
            .launchIn(scope)
        stopJobs += viewFlow.whenAvailable { it.sceneView.continueClicks }
            .onEach { listener.onContinueClicked(it) }
            .launchIn(scope)
    }

    override fun bindView(v: Holder) {
        super.bindView(v)
        // Someone already enrolled in a program can't skip the schedule.
        v.sceneView.alreadyEnrolledInTrainingProgram = alreadyEnrolled
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        Holder(viewGroup.inflateView(R.layout.setup_schedule_scene) as SetupScheduleSceneView)

    class Holder internal constructor(internal val sceneView: SetupScheduleSceneView) : ViewHolder2 {
        override val view: View
            get() = sceneView
    }
}
