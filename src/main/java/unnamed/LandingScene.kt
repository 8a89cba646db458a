/*
 * Acts as the landing screen's scene, owning a required dashboard child and five optional children
 * and driving their lifecycle from its own. While started, it watches the training programs status
 * and passes all children plus two flags to whichever view is bound. Page changes reported by the
 * view are fanned out to the listeners registered through addPageListener.
 */
package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LandingScene(
  private val dashboardScene: DashboardCoordinator,
  private val featureScene: LandingSceneFeatures?,
  private val promoScene: LoggedOutSettingsPresenter?,
  private val onboardingScene: AccountSettingsPresenter?,
  private val eventScene: TrainingProgramsPresenter?,
  private val notificationScene: PremiumPromoPresenter?,
  private val trainingProgramsStatusProvider: TrainingProgramsStatusProvider,
  scope: CoroutineScope,
  optionSelectListener: OptionSelectListener?
) : CoroutinesScene<LandingListener>(optionSelectListener, scope),
  KeyedItem,
  SceneViewFactory2 {

  /**
   * A new list replaces the old one on each add rather than being changed in place, so a dispatch
   * already running walks a fixed snapshot. A listener added twice is called twice.
   */
  private var pageListeners: List<(LandingDestination) -> Unit> =
    emptyList()

  interface LandingSceneCallbacks {
    fun onOpenSettings()
    fun onOpenSchedule(notification: AbstractWorkoutData)
    fun onReset()
    fun onLogout()
    fun onOpenNotice(emailAddress: EmailAddress)
    fun onOpenEnrollment(
      trainingProgramEnrollmentId: TrainingProgramEnrollmentId,
      trainingProgramElementTitle: String,
      trainingProgramElement: TrainingProgramElement3,
      coach: CoachProfile?
    )
    fun onClose()
    fun onOpenWorkout(trainingProgram: TrainingProgram2)
    fun onOpenProgram(enrollment: CompletedProgram)
    fun onPrimaryClick()
    fun onStart()
    fun onSkip()
    fun onNext()
    fun onLoading()
    fun onShare()
    fun onPrevious()
    fun onRestart()
    fun onOpenSurvey(userInfo: ProfileData)
    fun onHelp()
    fun onSecondaryClick()
    fun showBanner(deviceId: ValueHolder3)
    fun onOpenProgress(workoutId: WorkoutEvent)
    fun onOpenAccount(workoutSummary: WorkoutSummary2)
    fun showDetails(coach: CoachProfile)
    fun onFinish()
    fun onDismiss()
    fun onSync()
    fun onLogin()
  }

  /**
   * Children are created before the base onCreate runs. On start the base runs first, and onStop
   * reverses that order by stopping the children before the base.
   */
  override fun onCreate() {
    onboardingScene?.onCreate()
    promoScene?.onCreate()
    featureScene?.onCreate()
    dashboardScene.onCreate()
    eventScene?.onCreate()
    notificationScene?.onCreate()
    super.onCreate()
  }

  override fun onStart() {
    super.onStart()

    dashboardScene.onStart()
    featureScene?.onStart()
    promoScene?.onStart()
    onboardingScene?.onStart()
    eventScene?.onStart()
    notificationScene?.onStart()

    // Each status is paired with the latest bound view, which can be null when no view is
    // attached; hence the safe call. hasCloud is true only for Enabled and hasPromo only for
    // PromoEnabled, so any other status sets both to false. Collection runs in scope, which onStop
    // cancels.
    stopJobs += trainingProgramsStatusProvider.statusFlow().combineWithLatestView(
    ).onEach { (status, view) ->
      view?.setDashboardState(
        dashboardScene = dashboardScene,
        featureScene = featureScene,
        promoScene = promoScene,
        onboardingScene = onboardingScene,
        eventScene = eventScene,
        notificationScene = notificationScene,
        hasCloud = status == TrainingProgramsStatusProvider.Status.Enabled,
        hasPromo = status == TrainingProgramsStatusProvider.Status.PromoEnabled,
      )
    }.launchIn(scope)
  }

  override fun onStop() {
    // Cancels the coroutines running in the scope, which ends the status collection started in
    // onStart, before the children are stopped. The scope itself stays usable for the next start.
    scope.coroutineContext.cancelChildren()

    onboardingScene?.onStop()
    promoScene?.onStop()
    featureScene?.onStop()
    dashboardScene.onStop()
    eventScene?.onStop()
    notificationScene?.onStop()

    super.onStop()
  }

  /**
   * Inflates the landing_scene layout under parent and wraps it in LandingScreen.
   */
  override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
    LandingScreen(parent.inflate(R.layout.landing_scene))

  fun addPageListener(f: (LandingDestination) -> Unit) {
    pageListeners += f
  }

  override fun bindView(v: LandingListener) {
    super.bindView(v)

    // The lambda reads pageListeners on every page change, so listeners added after binding still
    // receive pages.
    v.addPageListener { page ->
      pageListeners.forEach { it(page) }
    }
  }
}
