package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Runs a session with workout modes: one session screen from [workoutScreenFactory] (the full one
 * while workout modes are granted, else the compact one), with the data-type selection pushed on
 * top of it. A pause and the resume after it reach [sessionControl] when the session has one; an ended session finishes. Destroying the
 * navigator cancels [scope] and stops the session.
 */
class WorkoutModesSessionNavigator @JvmOverloads constructor(
    private val workoutSession: StoppableSession,
    private val workoutScreenFactory: DistanceSessionContract,
    private val viewPresenterFactory: SelectDataTypeSceneFactory,
    private val listener: Listener,
    private val scope: CoroutineScope,
    private val sessionControl: SessionControl? = null,
) : BaseScene() {

    interface Listener {
        fun onFinished()
        fun onCancelled()
    }

    override fun initialScenes(): List<ViewPresenter<out SceneState>> {
        val sessionListener = SessionListener()
        return listOf(
            if (FeatureFlags.isWorkoutModesEnabled) workoutScreenFactory.createSession(sessionListener)
            else workoutScreenFactory.createSessionWithDefaultKey(sessionListener)
        )
    }

    override fun createScene(
        sceneClass: KClass<out ViewPresenter<*>>,
        state: OptionSelectListener?,
    ): ViewPresenter<out SceneState> = throw IllegalStateException("Not supported")

    // True while the data-type selection is shown on top of the session screen.
    private var selecting = false

    /** Back closes the data-type selection; on the session screen itself it cancels the session. */
    override fun onBackPressed(): Boolean {
        if (isDestroyed()) return false
        if (selecting) return super.onBackPressed().also { selecting = false }
        listener.onCancelled()
        return true
    }

    override fun onDestroy() {
        scope.cancel("Navigator was destroyed")
        workoutSession.stop()
        super.onDestroy()
    }

    private inner class SessionListener : TrainingSessionPresenter.Listener {
        // TrainingSessionPresenter reports an ended session (its goal reached, or stopped) as onStart.
        override fun onStart() {
            listener.onFinished()
        }

        // The session action pauses the session, and once more (the paused dialog's resume) resumes it.
        private var paused = false

        override fun onStop() {
            paused = !paused
            if (paused) sessionControl?.pause() else sessionControl?.resume()
        }

        override fun onDataView(dataViewKey: DataViewKey) {
            selecting = true
            pushScene(viewPresenterFactory.create(dataViewKey, object : SelectDataTypeScene.Listener {
                override fun onBack() {
                    selecting = false
                    navigateBack()
                }
            }))
        }

        override fun onFinish() {
            listener.onFinished()
        }
    }
}
