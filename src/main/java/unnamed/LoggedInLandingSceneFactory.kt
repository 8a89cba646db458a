/*
 * Builds the landing scene for a logged-in user. Each presenter and provider is wired from the
 * user's web session services, database queries, billing client and training-enrollment store.
 * Every create() call builds a fresh graph and a Main-dispatcher scope. That scope goes into the
 * scene and the training-programs provider, and it also runs reminder scheduling and dashboard
 * refreshes. The period store, database wrapper and workout-filter repository are built once per
 * factory and are shared by every scene it creates. The workout features come from
 * createLandingSceneFeatures, which receives those shared repositories and the scene callbacks.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pelsanor.connect.notifications.NotificationScheduler
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment
import io.reactivex.Observable

class LoggedInLandingSceneFactory(
    private val userId: UserId,
    private val context: Context,
    private val database: Database2<TrainingDatabase>,
    private val webServiceFactory: AppServices,
    private val billingClientHandler: BillingClientHandler,
    private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>,
    private val trainingProgramEnrollmentStore: TrainingProgramEnrollmentStore,
    private val notificationScheduler: NotificationScheduler,
) : LandingSceneFactory {

    /**
     * These three are created once, at construction, and not on each create(), so every scene from
     * this factory reads and writes the same stored period and filter. sceneDataSource is also
     * built on top of databaseWrapper.
     */
    private val userSettingsRepository = SelectedPeriodStore(userId, context)
    private val databaseWrapper = DatabaseWrapper(EnrolledProgramsRepository(database.enrolledProgramQueries()))
    private val sceneDataSource =
        SharedPreferencesSelectWorkoutFilterRepository(
            userId,
            context,
            databaseWrapper,
        )

    @Throws(PackageManager.NameNotFoundException::class)
    override fun create(
        listener: LandingScene.LandingSceneCallbacks,
        delegateConfig: OptionSelectListener?,
    ): LandingScene {
        // This scope is passed to the training-programs provider and to LandingScene, and it
        // launches the reminder scheduling and the second provider's refresh below.
        val scope = CoroutineScope(Dispatchers.Main)

        // This one session supplies the history, billing, training-program and account services
        // used below. Later lines call sessionFor(userId) again for the schedule saver and the
        // Strava notification.
        val session = webServiceFactory.sessionFor(userId)

        val workoutSummaryStore: WorkoutSummaryStore =
            createProgramDataSource(
                WebWorkoutRetriever(
                    object : ProgramSource {
                        // Suspends until the store's enrollment flow emits, then returns only that
                        // first value. It does not follow later updates.
                        override suspend fun currentEnrollments(): Result4<List<TrainingProgramEnrollment>> {
                            return trainingProgramEnrollmentStore.enrollmentsFlow.first()
                        }
                    },
                    session.workoutHistoryServices.getWorkoutHistoryService(),
                ),
            )

        // The billing client is asked for only when the lambda runs, inside
        // SubscriptionStatusRetriever, and not while the presenter is being built.
        val userPageScene: suspend () -> BillingRepository? = {
            billingClientHandler.availableBillingClient()
        }

        // The subscription status is built from three parts. The first queries the web
        // subscriptions service. The second uses the billing client supplied by the lambda above.
        // The third is a purchase verifier that checks a purchase with the web verification
        // service and acknowledges it through the billing client handler.
        val accountSettingsPresenter =
            AccountSettingsPresenter(
                UserInfoController(
                    UserRepository(userId, database.sessionDatabase()),
                    UserAccountSubscriptionProvider(
                        userId,
                        session.getUserAccountSession(),
                        database.sessionDatabase(),
                        SubscriptionStatusProvider(
                            SubscriptionStatusProvider2(
                                WebSubscriptionStatusRetriever(
                                    subscriptionsService = session.billingServices.getSubscriptionsService(),
                                ),
                                SubscriptionStatusRetriever(
                                    availableBillingClient = userPageScene,
                                ),
                                PurchaseVerifier2(
                                    verifyPurchaseService = WebAndroidVerifyPurchaseService(
                                        verificationService = session.billingServices.getVerificationService(),
                                    ),
                                    acknowledgePurchaseService = AndroidAcknowledgePurchaseService(
                                        billingClientHandler = billingClientHandler,
                                    ),
                                ),
                            ),
                        ),
                    ),
                ),
                KnownDevicesRepository(database.pairedDevicesDatabase()),
                object : AccountSettingsPresenter.Listener {
                    // Each settings click is forwarded to one scene callback whose name often
                    // differs from the click, for example Strava activity to onOpenNotice and scan
                    // QR to onPrevious. Check the receiving side before changing a pairing,
                    // because it decides which screen opens.
                    override fun onPersonalDetailsClicked(it: ProfileData) = listener.onOpenSurvey(it)
                    override fun onDeviceClicked(it: ValueHolder3) = listener.showBanner(it)
                    override fun onStravaActivityClicked(it: EmailAddress) = listener.onOpenNotice(it)
                    override fun onLogoutClicked() = listener.onLogout()
                    override fun onSoundPreferencesClicked() = listener.onShare()
                    override fun onManageDevicesClicked() = listener.onLoading()
                    override fun onConnectWithStravaClicked() = listener.onRestart()
                    override fun onAccountDeletionClicked() = listener.onNext()
                    override fun onSubscriptionsClicked() = listener.onStart()
                    override fun onTrainingPreferencesClicked() = listener.onReset()
                    override fun onDeleteAccountClicked() = listener.onSkip()
                    override fun onScanQrClicked() = listener.onPrevious()
                    override fun onEditPasswordClicked() = listener.onClose()
                    override fun onFeatureFlagsClicked() = listener.onSecondaryClick()
                    override fun onHeartRateZonesClicked() = listener.onHelp()
                    override fun onConnectionGuideClicked() = listener.onDismiss()
                    override fun onRowTutorialClicked() = listener.onOpenSettings()
                },
            )

        // The same helper builds the features from the factory-wide repositories, so period and
        // filter choices survive across scenes.
        val landingSceneFeatures =
            createLandingSceneFeatures(databaseWrapper, workoutSummaryStore, userSettingsRepository, sceneDataSource, listener)

        val trainingProgramsPresenter =
            TrainingProgramsPresenter(
                TrainingProgramsViewModelProvider(
                    object : TrainingProgramEnrollmentsProvider {
                        // Adapts the enrollment store for the programs provider. The schedule
                        // provider below gets an identical adapter over the same store, so both
                        // see the same enrollments and either one's refresh updates both.
                        override suspend fun refresh() {
                            trainingProgramEnrollmentStore.refresh()
                        }

                        override fun enrollments() = trainingProgramEnrollmentStore.enrollmentsFlow
                    },
                    session.trainingProgramServices.getTrainingProgramRepository(),
                    session.trainingProgramServices.getTrainingProgramService(),
                    scope,
                ),
                object : TrainingProgramsPresenter.TrainingProgramsListener {
                    override fun onCoachProfileClicked(coachProfile: CoachProfile) = listener.showDetails(coachProfile)
                    override fun onCompletedProgramClicked(completedTrainingProgram: CompletedProgram) =
                        listener.onOpenProgram(completedTrainingProgram)
                    override fun onTrainingProgramClicked(trainingProgram: TrainingProgram2) =
                        listener.onOpenWorkout(trainingProgram)
                },
                null,
            )

        // Upgrade goes to onStart, the same callback used by the subscriptions click and the
        // features listener's upgrade.
        val uiEvents =
            PremiumPromoPresenter(
                object : PremiumPromoPresenter.Listener {
                    override fun onUpgradeToPremium() = listener.onStart()
                },
            )

        val scheduleProvider =
            ScheduleProvider(
                object : TrainingProgramEnrollmentsProvider {
                    override suspend fun refresh() {
                        trainingProgramEnrollmentStore.refresh()
                    }

                    override fun enrollments() = trainingProgramEnrollmentStore.enrollmentsFlow
                },
                webServiceFactory.sessionFor(userId).trainingProgramServices.getTrainingProgramSaver(),
            )

        // Reminder scheduling runs in a coroutine, so create() returns without waiting for it. The
        // scheduler, including the user's reminder settings, is built inside that coroutine.
        scope.launch {
            val reminderScheduler =
                TrainingProgramScheduleNotificationScheduler(
                    scheduleProvider,
                    notificationScheduler,
                    ReminderSettings.forUser(userId, context),
                    context,
                )
            reminderScheduler.schedule()
        }

        // This provider takes its next training element from the schedule. nextElementProvider
        // below takes its data from workout summaries.
        val nextElementProvider2 = DefaultNextElementProvider(scheduleProvider)
        // Statistics and the summary view model each get their own WorkoutSummariesRepo, but both
        // are built over the single workoutSummaryStore.
        val nextElementProvider =
            DashboardDataProvider(
                WorkoutStatisticsProvider(WorkoutSummariesRepo(workoutSummaryStore)),
                WorkoutSummaryViewModel(WorkoutSummariesRepo(workoutSummaryStore)),
            )

        return LandingScene(
            DashboardCoordinator.create(
                nextElementProvider,
                BatteryLevelSource(ergometerConnectionManager),
                NotificationStateBuilder(
                    context,
                    ListenerRegistry3.factory.create(context),
                    DismissibleNotificationOption.Factory,
                    StravaFeatureNotificationProvider.Factory(webServiceFactory.sessionFor(userId).getUserAccountSession()),
                    PremiumPromoProvider.Factory(userId, database.premiumQueries()),
                    RowTutorialNotificationProvider.Factory(userId, database.premiumQueries()),
                ).buildNotificationState(),
                LatestWorkoutRepository(database.manualWorkoutsQueries(), database.workoutSummaryQueries(), userId),
                WorkoutCountReviewStatusProvider(userId, database.inAppReviewsQueries()),
                nextElementProvider2,
                object : DashboardDataRefresher {
                    // Dashboard refresh first runs the summary-based refresh directly. It then
                    // launches the schedule refresh in the scene scope, so refresh() returns
                    // before that second refresh finishes.
                    override fun refresh() {
                        nextElementProvider.refresh()
                        scope.launch {
                            nextElementProvider2.refresh()
                        }
                    }
                },
                object : DashboardCoordinator.DashboardListener {
                    // onRefreshRequested goes to onPrimaryClick, which is also the features
                    // listener's start-workout callback. onRefreshFinished goes to onFinish, which
                    // is also connect-ergometer.
                    override fun onRefreshRequested() = listener.onPrimaryClick()

                    override fun onRefreshFinished() = listener.onFinish()

                    override fun onTrainingElementClicked(
                        enrollmentId: TrainingProgramEnrollmentId,
                        title: String,
                        element: TrainingProgramElement3,
                        coach: CoachProfile?,
                    ) = listener.onOpenEnrollment(enrollmentId, title, element, coach)

                    // Dashboard workout and notification clicks open progress and schedule screens
                    // through these callbacks.
                    override fun onWorkoutClicked(workoutId: WorkoutEvent) = listener.onOpenProgress(workoutId)
                    override fun onNotificationClicked(notification: AbstractWorkoutData) =
                        listener.onOpenSchedule(notification)
                },
                null,
            ),
            landingSceneFeatures,
            null,
            accountSettingsPresenter,
            trainingProgramsPresenter,
            uiEvents,
            DefaultFeatureFlags,
            scope,
            delegateConfig,
        )
    }

    /**
     * Builds the summary store from three sources: web history through the retriever, locally
     * stored summaries, and manually entered workouts. The last two are read from the database for
     * this user only.
     */
    private fun createProgramDataSource(workoutRetriever: WebWorkoutRetriever): WorkoutSummaryStore {
        return WorkoutSummaryStore(
            WorkoutSummaryRepository(workoutRetriever),
            LocalWorkoutSummaryRepository(
                userId,
                database.workoutSummaryQueries(),
            ),
            ManualWorkoutSummaries(
                userId,
                database.manualWorkoutsQueries(),
            ),
        )
    }
}

/**
 * The landing's workout features, for a user or for a guest: the period and filter kept in these
 * stores, over these workouts, and the listener's calls.
 */
internal fun createLandingSceneFeatures(
    databaseWrapper: DatabaseWrapper,
    workoutSummaryStore: WorkoutSummaryStore,
    userSettingsRepository: SelectedPeriodStore,
    sceneDataSource: SharedPreferencesSelectWorkoutFilterRepository,
    listener: LandingScene.LandingSceneCallbacks,
) =
    LandingSceneFeatures(
        databaseWrapper,
        // Getters rather than stored values, so every read goes back to the shared period and filter
        // repositories.
        ScopedResource(
            QueriesHolderStore(workoutSummaryStore),
            object : SelectedPeriodSource {
                // Each read of the period or filter goes to the current value in the repository.
                override val selectedPeriod
                    get() = userSettingsRepository.selectedPeriod
            },
            object : WorkoutFilterSource {
                override val selectedWorkoutFilter
                    get() = sceneDataSource.selectedWorkoutFilter
            },
        ),
        object : SelectedPeriodCallbacks {
            // Unlike the getters above, this value is read once, when the object is built, and
            // then kept.
            override val selectedPeriod = userSettingsRepository.selectedPeriod

            // Writing the period goes through selectPeriod, so the getter above sees the new value
            // on its next read.
            override fun setSelectedPeriod(selectedPeriod: Period) =
                userSettingsRepository.selectPeriod(selectedPeriod)
        },
        object : WorkoutFilterCallbacks {
            // This getter returns the repository's observable again on every access.
            override val selectedWorkoutFilter: Observable<WorkoutTrigger>
                get() = sceneDataSource.selectedWorkoutFilter

            override fun setWorkoutFilter(workoutFilter: WorkoutTrigger) {
                sceneDataSource.setWorkoutFilter(workoutFilter)
            }
        },
        object : LandingSceneFeatures.Listener {
            // These reuse callbacks that the dashboard also calls: onStart for upgrade,
            // onPrimaryClick for start workout and onFinish for connect ergometer. Opening a
            // summary goes to onOpenAccount.
            override fun onUpgradeToPremium() = listener.onStart()
            override fun onStartWorkout() = listener.onPrimaryClick()
            override fun onConnectErgometer() = listener.onFinish()
            override fun onOpenWorkoutSummary(workoutSummary: WorkoutSummary2) =
                listener.onOpenAccount(workoutSummary)
        },
    )
