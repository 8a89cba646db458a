package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.rxSingle
import kotlin.reflect.KClass
import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson

/**
 * Where the user chooses what to row. An ergometer is connected first: the session type flow
 * checks the connection, opens the device search when none is connected and then shows the choice
 * of mode and suggested workouts. Each mode's own set-up screen yields the session that goes to
 * the listener. A given session (a past workout being repeated) goes to the listener at once after
 * the same check. A rowing-together plan picked on a set-up screen goes to onTrainingPlanSelected,
 * and the scenery-video mode asks for a subscription when no user is logged in.
 */
class SelectSessionModeNavigator(
    private val session: Session?,
    private val userId: UserId?,
    private val database: Database2<TrainingDatabase>,
    private val checkConnectedDeviceNavigatorFactory: CheckConnectedDeviceNavigatorFactory,
    private val deviceConnectionNavigatorFactory: DeviceConnectionNavigatorFactory,
    private val sessionTypeFlow: SessionTypeFlowContract,
    private val suggestedWorkouts: SuggestedWorkoutsSource,
    private val trainingPlanSaver: SqlBasicTrainingPlanSaver,
    private val sceneryWorkouts: SessionListSource?,
    private val intervalPlansNavigatorFactory: SessionPresenterFactoryContract,
    private val listener: TrainingPlanSelector.Listener,
) : NavigatorController() {

    private val disposables = CompositeDisposable()

    override fun createInitialNavigator(): Navigator =
        if (session != null) {
            checkConnectedDeviceNavigatorFactory.create(ConnectedDeviceListener(session))
        } else {
            sessionTypeFlow.createSessionTypeFlow(SessionTypeChoiceNavigator(), object : SessionTypePresenter.Listener {})
        }

    override fun createNavigator(navigatorClass: KClass<out Navigator>, navOptions: NavOptions?): Navigator =
        throw IllegalStateException("Not supported")

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /** Hands the given session on once the ergometer check is done; a cancelled search goes on too. */
    inner class ConnectedDeviceListener(private val session: Session) : ConnectedDeviceCallbacks.ConnectionListener {
        override fun onDeviceConnected() = listener.onSessionTypeChosen(session)

        override fun onDeviceNotConnected() {
            navigateTo(deviceConnectionNavigatorFactory.create(DeviceConnectionListener(session)))
        }
    }

    inner class DeviceConnectionListener(private val session: Session) : DeviceSearchFlow.DeviceSearchListener {
        override fun onSearchCancelled() = listener.onSessionTypeChosen(session)
    }

    /** The choice of mode and suggested workouts; going back from it finishes the navigator. */
    inner class SessionTypeChoiceNavigator : ViewModelBase() {
        override fun createScene(delegate: OptionSelectListener?): ViewPresenter<out SceneState> =
            SelectSessionTypeScene(suggestedWorkouts, SessionTypeListener())
    }

    inner class SessionTypeListener : SelectSessionTypeScene.Listener {
        override fun onWorkoutModeSelected(mode: WorkoutMode) {
            when (mode) {
                WorkoutMode.FreeMode -> listener.onSessionTypeChosen(Session.EmptySession)
                WorkoutMode.DistanceMode -> navigateTo(
                    DistanceTrainingPlanController(userId == null, trainingPlanSaver, DistanceListener())
                )
                WorkoutMode.TimedMode -> navigateTo(
                    TrainingPlanScene(userId != null, trainingPlanSaver, TimeListener())
                )
                WorkoutMode.IntervalMode -> navigateTo(
                    intervalPlansNavigatorFactory.create(IntervalPlansListener())
                )
                WorkoutMode.VideoMode -> if (sceneryWorkouts == null) {
                    listener.onSubscriptionRequired()
                } else {
                    navigateTo(VideoSelectionScreen(trainingPlanSaver, sceneryWorkouts, VideoListener()))
                }
            }
        }

        override fun onSuggestedWorkoutSelected(workout: SuggestedWorkoutViewModel) =
            startAsLocalPlan(workout.workout, workout.id, workout.name)
    }

    /** A plan from the server is stored as a local plan of the user, linked to its remote id, and then rowed. */
    private fun startAsLocalPlan(workout: List<IntervalWorkoutBlock>, remotePlanId: RemotePlanId, name: String) {
        disposables.add(
            rxSingle {
                database.trainingPlansQueries().withQueries { q ->
                    TrainingPlanBlockSaver.saveBlock(
                        q, userId, name,
                        TrainingPlanBlocksJson(blocks = workout.map(::blockJson)),
                        false, remotePlanId
                    )
                }
            }.observeOn(AndroidSchedulers.mainThread()).subscribe { trainingPlanId ->
                listener.onSessionTypeChosen(Session.IntervalSession(workout, trainingPlanId, name))
            }
        )
    }

    inner class DistanceListener : DistanceTrainingPlanController.Listener {
        override fun onFinished() = finish()
        override fun onBack() = navigateTo(SessionTypeChoiceNavigator())
        override fun onPlanSelected(localTrainingPlanId: TrainingPlanId) =
            listener.onTrainingPlanSelected(localTrainingPlanId)

        override fun onDistanceSelected(localTrainingPlanId: TrainingPlanId?, workoutDistance: Distance) =
            listener.onSessionTypeChosen(Session.DistanceSession(workoutDistance, requireNotNull(localTrainingPlanId)))
    }

    inner class TimeListener : TrainingPlanScene.TrainingPlanListener {
        override fun onBack() = navigateTo(SessionTypeChoiceNavigator())
        override fun onFinish() = finish()
        override fun onPlanSelected(localTrainingPlanId: TrainingPlanId) =
            listener.onTrainingPlanSelected(localTrainingPlanId)

        override fun onWorkoutSelected(localTrainingPlanId: TrainingPlanId, workoutTime: java.time.Duration) =
            listener.onSessionTypeChosen(Session.TimeSession(workoutTime, localTrainingPlanId))
    }

    /**
     * The saved interval plans: a plan built or picked there is rowed (a plan only on the server is
     * stored locally first), and its premium button asks for the subscription.
     */
    inner class IntervalPlansListener : IntervalPlanNavigatorHost.IntervalPlanListener {
        override fun onCancel() = navigateTo(SessionTypeChoiceNavigator())

        override fun onCreatePlanClicked() = listener.onSubscriptionRequired()

        override fun onPresetSaved(intervals: List<IntervalWorkoutBlock>, trainingPlanId: Profile, name: String?) =
            when (trainingPlanId) {
                is RemotePlanId -> startAsLocalPlan(intervals, trainingPlanId, name.orEmpty())
                else -> listener.onSessionTypeChosen(Session.IntervalSession(intervals, trainingPlanId as TrainingPlanId, name))
            }

        override fun onTrainingPlanSelected(trainingPlanId: Profile) = listener.onTrainingPlanSelected(trainingPlanId)
    }

    inner class VideoListener : VideoSelectionScreen.Listener {
        override fun onCancel() = navigateTo(SessionTypeChoiceNavigator())

        override fun onVideoSelected(
            localTrainingPlanId: TrainingPlanId,
            startingPositionSeconds: java.time.Duration,
            hlsUrl: HlsUrl
        ) = listener.onSessionTypeChosen(Session.VideoSession(startingPositionSeconds, hlsUrl, localTrainingPlanId))
    }
}
