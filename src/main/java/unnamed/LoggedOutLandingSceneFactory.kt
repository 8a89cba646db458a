package unnamed

import android.content.Context
import android.content.pm.PackageManager
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Builds the landing scene while nobody is logged in: the dashboard and timeline of the workouts
 * rowed on this device without an account (stored under no user), the premium promo and the
 * logged-out settings tab. There is no account page and no training programs, and nothing is
 * fetched from the web service.
 */
class LoggedOutLandingSceneFactory(
    private val context: Context,
    private val database: Database2<TrainingDatabase>,
    private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>,
) : LandingSceneFactory {

    private val userSettingsRepository = SelectedPeriodStore(null, context)
    private val databaseWrapper = DatabaseWrapper(EnrolledProgramsRepository(database.enrolledProgramQueries()))
    private val sceneDataSource = SharedPreferencesSelectWorkoutFilterRepository(null, context, databaseWrapper)

    @Throws(PackageManager.NameNotFoundException::class)
    override fun create(
        listener: LandingScene.LandingSceneCallbacks,
        delegateConfig: OptionSelectListener?,
    ): LandingScene {
        val scope = CoroutineScope(Dispatchers.Main)

        // A guest has no workouts on the web service: the remote half is always an empty list.
        val workoutSummaryStore = WorkoutSummaryStore(
            object : RemoteWorkoutSummarySource {
                override fun observeWorkouts(): Single<Result4<List<RemoteWorkoutSummarySource.RemoteWorkoutSummary>>> =
                    Single.just(Result4.success(emptyList()))
            },
            LocalWorkoutSummaryRepository(null, database.workoutSummaryQueries()),
            ManualWorkoutSummaries(null, database.manualWorkoutsQueries()),
        )

        val dashboardDataProvider =
            DashboardDataProvider(
                WorkoutStatisticsProvider(WorkoutSummariesRepo(workoutSummaryStore)),
                WorkoutSummaryViewModel(WorkoutSummariesRepo(workoutSummaryStore)),
            )

        val landingSceneFeatures =
            createLandingSceneFeatures(databaseWrapper, workoutSummaryStore, userSettingsRepository, sceneDataSource, listener)

        // The settings tab of a guest: its known ergometers, logging in, premium, the guides and
        // the demo mode.
        val loggedOutSettingsScene =
            LoggedOutSettingsPresenter(
                KnownDevicesRepository(database.pairedDevicesDatabase()),
                SharedPreferencesDemoModeInteractor(DemoModeRepository(context), scope),
                object : LoggedOutSettingsPresenter.Listener {
                    override fun onManageDevicesClicked() = listener.onLoading()
                    override fun onDeviceClicked(device: ValueHolder3) = listener.showBanner(device)
                    override fun onConnectionGuideClicked() = listener.onDismiss()
                    override fun onGoPremiumClicked() = listener.onStart()
                    override fun onRowTutorialClicked() = listener.onOpenSettings()
                    override fun onLoginClicked() = listener.onSync()
                    override fun onDemoModeClicked() = listener.onLogin()
                },
                delegateConfig,
            )

        return LandingScene(
            DashboardCoordinator.create(
                dashboardDataProvider,
                BatteryLevelSource(ergometerConnectionManager),
                buildNotificationState(),
                LatestWorkoutRepository(database.manualWorkoutsQueries(), database.workoutSummaryQueries(), null),
                WorkoutCountReviewStatusProvider(null, database.inAppReviewsQueries()),
                // A guest follows no training program, so there is never a next element.
                object : NextElementProvider {
                    override fun nextElement() = flowOf(Result4.success<NextElementViewModel?>(null))
                },
                object : DashboardDataRefresher {
                    override fun refresh() = dashboardDataProvider.refresh()
                },
                object : DashboardCoordinator.DashboardListener {
                    override fun onRefreshRequested() = listener.onPrimaryClick()

                    override fun onRefreshFinished() = listener.onFinish()

                    override fun onTrainingElementClicked(
                        enrollmentId: TrainingProgramEnrollmentId,
                        title: String,
                        element: TrainingProgramElement3,
                        coach: CoachProfile?,
                    ) = listener.onOpenEnrollment(enrollmentId, title, element, coach)

                    override fun onWorkoutClicked(workoutId: WorkoutEvent) = listener.onOpenProgress(workoutId)
                    override fun onNotificationClicked(notification: AbstractWorkoutData) =
                        listener.onOpenSchedule(notification)
                },
                null,
            ),
            landingSceneFeatures,
            loggedOutSettingsScene,
            null,
            null,
            PremiumPromoPresenter(
                object : PremiumPromoPresenter.Listener {
                    override fun onUpgradeToPremium() = listener.onStart()
                },
            ),
            DefaultFeatureFlags,
            scope,
            delegateConfig,
        )
    }

    /**
     * The dashboard announcements that need no account: the debug one, the premium promo and the
     * rowing tutorial, counted over the workouts stored under no user. Dated from the install,
     * as NotificationStateBuilder does for a user.
     */
    private fun buildNotificationState(): FeatureNotificationManager {
        val firstInstallTime = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        val firstInstallDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(firstInstallTime), ZoneId.systemDefault())
            .atZone(ZoneId.systemDefault())
        val dismissalsProvider = ListenerRegistry3.factory.create(context)
        return FeatureNotificationManager(
            dismissalsProvider,
            firstInstallDateTime,
            listOf(
                DismissibleNotificationOption.create(dismissalsProvider),
                PremiumPromoProvider.Factory(null, database.premiumQueries()).create(dismissalsProvider),
                RowTutorialNotificationProvider(TutorialRepository(null, database.premiumQueries()), dismissalsProvider),
            ),
        )
    }
}
