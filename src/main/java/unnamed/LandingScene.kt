package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LandingScene(
  private val dashboardScene: DashboardCoordinator,
  private val featureScene: FeatureScene?,
  private val promoScene: DeviceListPresenter2?,
  private val onboardingScene: AccountSettingsPresenter?,
  private val eventScene: TrainingProgramsPresenter?,
  private val notificationScene: NotificationScene?,
  private val trainingProgramsStatusProvider: TrainingProgramsStatusProvider,
  scope: CoroutineScope,
  optionSelectListener: OptionSelectListener?
) : CoroutinesScene<LandingListener>(optionSelectListener, scope),
  KeyedItem,
  SceneViewFactory2 {

  /**
   * Replaced rather than mutated on add, so a dispatch iterates the list it read even if a
   * listener is added meanwhile. Adding the same function twice calls it twice.
   */
  private var pageListeners: List<(Destination2) -> Unit> =
    emptyList()

  interface LandingSceneCallbacks {
    fun onRetry()
    fun showDetails(coach: CoachProfile)
    fun onLoading()
    fun onAnnouncementSelected(announcement: Announcement)
    fun onAnnouncementDismissed()
    fun onEmailRequested()
    fun onOnboardingStarted()
    fun onOnboardingFinished()
    fun onOptionSelected(option: SelectableOption)
    fun onTrainingProgramSelected(trainingProgram: TrainingProgram)
    fun onTrainingProgramEnrollmentSelected(
      enrollmentId: TrainingProgramEnrollmentId,
      title: String,
      enrollmentSummary: TrainingProgramEnrollmentSummary,
      coach: CoachProfile
    )
    fun onWorkoutEventSelected(workoutEvent: WorkoutEvent)
    fun onTrainingProgramElementSelected(element: TrainingProgramElement)
    fun onTrainingProgramSettingsOpened()
    fun onTrainingProgramsOpened()
    fun onWorkoutsOpened()
    fun onHistoryOpened()
    fun onProfileOpened()
    fun onSettingsOpened()
    fun onDevicesOpened()
    fun onNotificationsOpened()
    fun onUpcomingElementSelected(element: UpcomingTrainingProgramElement)
    fun onCoachesOpened()
    fun onHelpOpened()
    fun onSignInRequested()
    fun onSignOutRequested()
    fun onEmailSelected(email: EmailDraft)
    fun onWorkoutSummarySelected(summary: WorkoutSummary)
  }

  /**
   * Child scenes are created before the base class; onStart below runs the base class first.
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

    // Any status other than Enabled or PromoEnabled sets both flags false. With a null view the
    // update is skipped.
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
    // Cancels the whole scope, which ends the status collection started in onStart, before the
    // children are stopped.
    scope.cancel("Scene was destroyed.")

    onboardingScene?.onStop()
    promoScene?.onStop()
    featureScene?.onStop()
    dashboardScene.onStop()
    eventScene?.onStop()
    notificationScene?.onStop()

    super.onStop()
  }

  override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
    LandingScreen(parent.inflate(LayoutResources.landing_scene))

  fun addPageListener(f: (Destination2) -> Unit) {
    pageListeners += f
  }

  override fun bindView(v: LandingListener) {
    super.bindView(v)

    // The list is read at each event, so listeners added after attaching still receive pages.
    v.setOnLandingEvent { page ->
      pageListeners.forEach { it(page) }
    }
  }
}
