/*
 * Sets up the app process by building its shared services lazily and starting background work once
 * at launch. One encrypted SQL database, sessionStore, feeds the settings services, the device
 * components, the upload workers and the logout logic, so whichever of these is touched first
 * builds it. The ergometer and heart-rate device objects are single lazy instances, so the main
 * navigator, the notifier and the four workout-mode providers all read the same device state and
 * scanners. onCreate installs the loggers first, then sets up translations and analytics,
 * configures WorkManager and queues uploads, and finally starts automatic logout.
 */
package pelsanor.connect

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import pelsanor.connect.intervalsession.workmanager.ScheduleUploadIntervalTrainingsWorker
import pelsanor.connect.notifications.NotificationScheduler
import com.lokalise.sdk.Lokalise
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import unnamed.Analytics
import unnamed.AnalyticsTracker
import unnamed.AndroidSqlDriverFactory
import unnamed.ApiConfig
import unnamed.AppLogger
import unnamed.AppLoggerAdapter
import unnamed.AppServices
import unnamed.ContextStore
import unnamed.ApplicationLogger
import unnamed.BillingClientHandler
import unnamed.BleErgometerModule
import unnamed.BleHeartRateModule
import unnamed.BleLogger
import unnamed.CurrentHolder
import unnamed.DatabaseBuilder
import unnamed.DatabaseFactory
import unnamed.WorkoutDatabase
import unnamed.DefaultLogouter
import unnamed.DependencyFactory
import unnamed.DeviceStatusRepository
import unnamed.AppComponents
import pelsanor.connect.DistanceSessionNavigatorProvider
import unnamed.EventBus
import unnamed.FeatureComponentFactory
import unnamed.FeatureComponentFactoryBuilder
import unnamed.ErgometerDevices
import unnamed.HeartRateDevices
import unnamed.FeatureFlags
import unnamed.FeatureToggle
import pelsanor.connect.FreeSessionNavigatorProvider
import unnamed.GlobalLogger
import unnamed.InteractionSource
import unnamed.DeviceServices
import pelsanor.connect.IntervalSessionNavigatorProvider
import unnamed.LocalWorkoutUploaderFactory
import unnamed.LogoutAutomaticallyInteractor
import unnamed.LogoutEnabledProvider
import unnamed.ManualWorkoutCreatedEvent
import unnamed.ManualWorkoutUploaderFactory
import unnamed.BleDeviceRecorder
import unnamed.EventTracker
import unnamed.PermissionResultRelay
import unnamed.LargeScreenCheck
import unnamed.SessionCompletedEvent
import unnamed.SessionNotifier
import unnamed.SettingsChangedEvent
import unnamed.SettingsTrainingSource
import unnamed.SharedPreferencesPermissionsRepository
import unnamed.SqlDelightLoggedInUserIdProvider
import unnamed.EnrollmentSaver
import unnamed.AppComponent
import unnamed.TimedSessionProvider
import unnamed.TinkDelegatingAead
import unnamed.TrainingData
import unnamed.TrainingDatabase
import unnamed.UploadWorkerFactory
import unnamed.UsbErgometerModule
import unnamed.UserInteractionManager
import unnamed.TokenStore
import unnamed.UserSettingsWriter
import unnamed.PelsaNorMonitorNavigatorProvider
import unnamed.PelsaNorPermissionsTracker
import unnamed.LocalWorkoutDeleter
import unnamed.appContext
import unnamed.pairedDevicesDatabase
import unnamed.sessionDatabase
import unnamed.userDatabase

import pelsanor.connect.history.workmanager.ScheduleUploadsWorker

open class PelsaNorMonitorApplication : Application() {

    val permissionResultRelay by lazy {
        PermissionResultRelay()
    }
    /**
     * Runs on Dispatchers.Default and is shared by the billing handler and the automatic-logout
     * interactor; this class never cancels it, so work started in it runs for the whole process.
     */
    private val appScope = CoroutineScope(Dispatchers.Default)
    /**
     * Created on first access; presenter and notifier both receive this same instance, so
     * whichever of them is built first creates it.
     */
    val runtime by lazy {
        BillingClientHandler(this, appScope)
    }
    /**
     * The database is built with an AEAD from TinkDelegatingAead and the schema callback, on a
     * driver from AndroidSqlDriverFactory; userDatabase, pairedDevicesDatabase and sessionDatabase
     * below are all taken from this one builder.
     */
    val sessionStore by lazy {
        DatabaseBuilder(TinkDelegatingAead.create(this), WorkoutDatabase.SchemaCallback.INSTANCE)
            .withDriver(AndroidSqlDriverFactory(this))
    }
    /**
     * The API settings come from the build config, and the token, enrollment, deletion and
     * user-settings stores all write into sessionStore, so reading settings first builds the
     * database.
     */
    val settings by lazy {
        AppServices.create(
            ApiConfig.fromBuildConfig(),
            TokenStore(sessionStore.userDatabase()),
            EnrollmentSaver(sessionStore),
            LocalWorkoutDeleter(sessionStore),
            UserSettingsWriter(sessionStore),
            PelsaNorPermissionsTracker(SharedPreferencesPermissionsRepository(this))
        )
    }
    /**
     * Holds both a USB and a BLE ergometer module; the BLE module saves paired devices through
     * pairedDevicesDatabase. Every consumer reads deviceManager, ergometerState and
     * ergometerScanner from this one instance.
     */
    private val database: ErgometerDevices by lazy {
        DatabaseFactory(
            this,
            listOf(
                UsbErgometerModule(appContext(this)),
                BleErgometerModule(appContext(this), BleDeviceRecorder(sessionStore.pairedDevicesDatabase()))
            )
        ).create()
    }
    /**
     * Only a BLE heart-rate module is registered, so heart-rate state and scanning come from BLE
     * alone.
     */
    private val storage: HeartRateDevices by lazy {
        FeatureComponentFactoryBuilder(this, listOf(BleHeartRateModule(appContext(this)))).build()
    }
    private val apiClient: EventTracker by lazy {
        EventTracker.FACTORY.create(this)
    }
    /**
     * Unlike the mode providers, this one also gets the billing runtime and syncStore. syncStore
     * is declared further down, but as a lazy property it is resolved only when this lambda runs,
     * not at construction.
     */
    val presenter by lazy {
        PelsaNorMonitorNavigatorProvider(
            DependencyFactory(
                this,
                LargeScreenCheck(resources),
                sessionStore,
                settings,
                database.deviceManager(),
                database.ergometerState(),
                storage.heartRateState(),
                database.ergometerScanner(),
                storage.heartRateScanner(),
                apiClient,
                runtime,
                syncStore
            )
        )
    }
    /**
     * Cached free-session provider; it stays null until the first access and is replaced when the
     * logged-in user changes.
     */
    private var freeSession: FreeSessionNavigatorProvider? = null
    val freeSessionNavigatorProvider get() = run {
        // Each access creates a new id provider and reads the user id again, so the check below
        // always sees the current user.
        val userIdProvider = SqlDelightLoggedInUserIdProvider(sessionStore.userDatabase())
        // runBlocking blocks the calling thread until the logged-in user id is read. The id is read
        // on each access; the cached provider is kept only while that user stays logged in, so a
        // recreated activity finds its running flow.
        val userId = runBlocking { userIdProvider.loggedInUserId() }
        // The cache is reused only while its stored session value equals the current id. For
        // example, user A builds and stores a provider, and a later access as A returns that same
        // instance; after switching to user B, takeIf yields null, so a new provider is built and
        // stored and A's is dropped.
        freeSession?.takeIf { it.dependencies.session == userId } ?: FreeSessionNavigatorProvider(
            FeatureComponentFactory(
                this,
                userId,
                LargeScreenCheck(resources),
                sessionStore,
                database.deviceManager(),
                database.ergometerState(),
                storage.heartRateState(),
                database.ergometerScanner(),
                storage.heartRateScanner(),
                apiClient,
                settings
            )
        ).also { freeSession = it }
    }
    private var distanceSession: DistanceSessionNavigatorProvider? = null
    val distanceSessionNavigatorProvider get() = run {
        val userIdProvider = SqlDelightLoggedInUserIdProvider(sessionStore.userDatabase())
        // The same blocking user id lookup and reuse as in freeSessionNavigatorProvider.
        val userId = runBlocking { userIdProvider.loggedInUserId() }
        // Same rule as the free session, but the cached value is compared through
        // dependencies.preferences.
        distanceSession?.takeIf { it.dependencies.preferences == userId } ?: DistanceSessionNavigatorProvider(
            AppComponents(
                this,
                userId,
                LargeScreenCheck(resources),
                sessionStore,
                database.deviceManager(),
                database.ergometerState(),
                storage.heartRateState(),
                database.ergometerScanner(),
                storage.heartRateScanner(),
                apiClient,
                settings
            )
        ).also { distanceSession = it }
    }
    private var timedSession: TimedSessionProvider? = null
    val timedSessionNavigatorProvider get() = run {
        val userIdProvider = SqlDelightLoggedInUserIdProvider(sessionStore.userDatabase())
        // The same blocking user id lookup and reuse as in freeSessionNavigatorProvider.
        val userId = runBlocking { userIdProvider.loggedInUserId() }
        // Here the stored id is read from navigatorFactory.userId.
        timedSession?.takeIf { it.navigatorFactory.userId == userId } ?: TimedSessionProvider(
            AppComponent(
                this,
                userId,
                LargeScreenCheck(resources),
                sessionStore,
                database.deviceManager(),
                database.ergometerState(),
                storage.heartRateState(),
                database.ergometerScanner(),
                storage.heartRateScanner(),
                apiClient,
                settings
            )
        ).also { timedSession = it }
    }
    private var intervalSession: IntervalSessionNavigatorProvider? = null
    val intervalSessionNavigatorProvider get() = run {
        val userIdProvider = SqlDelightLoggedInUserIdProvider(sessionStore.userDatabase())
        // The same blocking user id lookup and reuse as in freeSessionNavigatorProvider.
        val userId = runBlocking { userIdProvider.loggedInUserId() }
        // The cached provider is compared through dependencies.preferences, as in the distance
        // mode.
        intervalSession?.takeIf { it.dependencies.preferences == userId } ?: IntervalSessionNavigatorProvider(
            DeviceServices(
                this,
                userId,
                LargeScreenCheck(resources),
                sessionStore,
                database.deviceManager(),
                database.ergometerState(),
                storage.heartRateState(),
                database.ergometerScanner(),
                storage.heartRateScanner(),
                apiClient,
                settings
            )
        ).also { intervalSession = it }
    }
    val trainingData by lazy {
        TrainingData(
            SettingsTrainingSource(settings)
        )
    }
    /**
     * Uses the same device state, scanners, tracker and billing runtime as the presenter, so
     * notifications reflect the live shared state.
     */
    val notifier by lazy {
        SessionNotifier(
            this,
            sessionStore,
            settings,
            database.ergometerState(),
            storage.heartRateState(),
            database.ergometerScanner(),
            storage.heartRateScanner(),
            apiClient,
            runtime
        )
    }
    /**
     * Wraps the shared ergometerState. The presenter and scheduleSync's InteractionSource receive
     * this same lazy instance.
     */
    val syncStore by lazy {
        UserInteractionManager(
            DeviceStatusRepository(database.ergometerState())
        )
    }

    override fun onCreate() {
        // The loggers are installed before super.onCreate and before any service is built, so
        // logging from the later steps already goes to this logger.
        val logger = ApplicationLogger()
        CurrentHolder.setCurrent(logger)
        GlobalLogger.setLogger(logger)
        BleLogger.setLogger(AppLoggerAdapter(logger))
        AppLogger.setLogger(logger)
        FeatureToggle.setEnabled(false)
        super.onCreate()
        setUpLokalise()
        Analytics.setTracker(AnalyticsTracker())
        // This step builds sessionStore and settings at startup, because the worker factory needs
        // them; scheduleSync then builds the device components through syncStore.
        scheduleUploadWorkers()
        scheduleSync()
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun setUpLokalise() {
        // Lokalise must be initialised before the flag collector below calls setPreRelease or
        // updateTranslations.
        Lokalise.init(this, "YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID")
        // Applies the pre-release flag to Lokalise whenever it changes.
        FeatureFlags.observe(FeatureFlags::lokalisePreReleaseEnabled)
            .onEach { preReleaseEnabled ->
                Lokalise.setPreRelease(preReleaseEnabled)
                // Translations are fetched again after each change to the pre-release flag, so the
                // texts follow the new setting; the collection runs in GlobalScope for the life of
                // the process.
                Lokalise.updateTranslations()
            }
            .launchIn(GlobalScope)
    }

    fun scheduleSync() {
        // Watches user interaction through syncStore and checks whether automatic logout is
        // enabled; when it fires, DefaultLogouter works on the session database, the context
        // store, scheduled notifications and stored permissions. startIn ties the interactor to
        // appScope.
        LogoutAutomaticallyInteractor(
            InteractionSource(syncStore),
            LogoutEnabledProvider(ContextStore(this)),
            DefaultLogouter(
                sessionStore.sessionDatabase(),
                ContextStore(this),
                NotificationScheduler(this),
                SharedPreferencesPermissionsRepository(this)
            )
        ).startIn(appScope)
    }

    fun scheduleUploadWorkers() {
        // WorkManager.initialize throws if WorkManager is already initialised, so this method may
        // run only once per process; every getInstance call here and in UploadScheduler depends on
        // this custom worker factory being registered first.
        WorkManager.initialize(
            this,
            Configuration.Builder().setWorkerFactory(
                UploadWorkerFactory(
                    this,
                    sessionStore,
                    settings,
                    ManualWorkoutUploaderFactory(
                        this,
                        sessionStore,
                        settings
                    ),
                    LocalWorkoutUploaderFactory(
                        this,
                        sessionStore,
                        settings
                    )
                )
            ).build()
        )
        val workManager = WorkManager.getInstance(this)
        // enqueue, not unique work, adds a new request on every call; the upload worker and the
        // interval-training worker are queued once at each launch.
        workManager.enqueue(
            ScheduleUploadsWorker.buildRequest()
        )
        workManager.enqueue(
            ScheduleUploadIntervalTrainingsWorker.createRequest()
        )
        // The returned Disposable is not kept, so these subscriptions last as long as the process.
        UploadScheduler().subscribeToEvents()
    }

    // Re-enqueues the upload workers whenever one of the observed events is posted.
    inner class UploadScheduler {

        /**
         * Each of the three event types queues both workers again; the CompositeDisposable lets
         * all three subscriptions be disposed together.
         */
        fun subscribeToEvents(): Disposable {
            val disposables = arrayOf(
                EventBus.eventsOf(SessionCompletedEvent::class).subscribe { rescheduleUploadWorkers() },
                EventBus.eventsOf(ManualWorkoutCreatedEvent::class).subscribe { rescheduleUploadWorkers() },
                EventBus.eventsOf(SettingsChangedEvent::class).subscribe { rescheduleUploadWorkers() }
            )
            return CompositeDisposable(*disposables)
        }

        /**
         * Queues the same two requests as at startup, using the outer application's context
         * because this is an inner class.
         */
        fun rescheduleUploadWorkers() {
            WorkManager.getInstance(appContext(this@PelsaNorMonitorApplication)).enqueue(
                ScheduleUploadsWorker.buildRequest()
            )
            WorkManager.getInstance(appContext(this@PelsaNorMonitorApplication)).enqueue(
                ScheduleUploadIntervalTrainingsWorker.createRequest()
            )
        }
    }
}
