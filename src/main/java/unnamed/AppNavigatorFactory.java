/*
 * Holds the app-wide dependencies and builds a MainNavigator for a user, an initial page and a
 * listener, giving each page factory the parts it needs from the same shared context, database,
 * connection managers, scanners, web services, billing and interaction managers. Both create
 * overloads go through buildScreen. A null user is allowed: preferences then have no remote
 * adapter, and training-program enrollment fetches throw. Each built navigator gets its own
 * enrollment store, preferences factory and coroutine scope, each shared by the page factories of
 * that navigator. The static access methods let the nested factories and PreferencesLambda reach
 * the fields and createDataHolder.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AppNavigatorFactory
implements MainNavigatorFactory {
    public final Context context;
    public final FeatureSplits featureSplits;
    public final Database2<TrainingDatabase> database;
    public final UsbErgometerScanner usbErgometerScanner;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final EventTracker permissionInfoProvider;
    public final AppServices webServiceFactory;
    public final ScanResultsProvider ergometerServiceScanner;
    public final ScanResultsProvider heartRateServiceScanner;
    public final BillingClientHandler billingClientHandler;
    public final UserInteractionManager userInteractionManager;

    /**
     * All twelve dependencies must be non-null; the user is not held here but passed per call, so
     * one factory can build navigators for different users.
     */
    public AppNavigatorFactory(Context context, FeatureSplits featureSplits, Database2<TrainingDatabase> database, UsbErgometerScanner usbErgometerScanner, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, EventTracker permissionInfoProvider, AppServices webServiceFactory, ScanResultsProvider ergometerServiceScanner, ScanResultsProvider heartRateServiceScanner, BillingClientHandler billingClientHandler, UserInteractionManager userInteractionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(featureSplits, "featureSplits");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(usbErgometerScanner, "usbErgometerScanner");
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(permissionInfoProvider, "permissionInfoProvider");
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        Intrinsics.checkNotNullParameter(ergometerServiceScanner, "ergometerServiceScanner");
        Intrinsics.checkNotNullParameter(heartRateServiceScanner, "heartRateServiceScanner");
        Intrinsics.checkNotNullParameter(billingClientHandler, "billingClientHandler");
        Intrinsics.checkNotNullParameter(userInteractionManager, "userInteractionManager");
        this.context = context;
        this.featureSplits = featureSplits;
        this.database = database;
        this.usbErgometerScanner = usbErgometerScanner;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.permissionInfoProvider = permissionInfoProvider;
        this.webServiceFactory = webServiceFactory;
        this.ergometerServiceScanner = ergometerServiceScanner;
        this.heartRateServiceScanner = heartRateServiceScanner;
        this.billingClientHandler = billingClientHandler;
        this.userInteractionManager = userInteractionManager;
    }

    /**
     * The local tracking repository is always built, from the preferences queries on the IO
     * scheduler; the remote adapter exists only for a known user, since it is taken from that
     * user's web session. Each call makes new objects, so callers do not share a repository unless
     * they share the returned factory.
     */
    public final PreferencesFactory createDataHolder(UserId userId) {
        SqlDelightTrackingPreferencesRepository trackingPreferencesRepository = new SqlDelightTrackingPreferencesRepository(userId, DatabaseQueries.preferencesQueries(this.database), io.reactivex.schedulers.Schedulers.io());
        if (userId == null) {
            // With no user the factory holds only local preferences, and null stands in for the
            // remote service.
            return new PreferencesFactory(trackingPreferencesRepository, null);
        }
        PreferencesServiceAdapter preferencesServiceAdapter = new PreferencesServiceAdapter(this.webServiceFactory.sessionFor(userId).getPreferencesServices().getPreferencesService());
        return new PreferencesFactory(trackingPreferencesRepository, preferencesServiceAdapter);
    }

    @Override
    public MainNavigator create(MainNavigator.Listener navigationListener, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(navigationListener, "listener");
        return this.buildScreen(MainNavigator.Companion.findUserId(navOptions), MainNavigator.Page.Companion.getDefault(), navigationListener, navOptions);
    }

    @Override
    public MainNavigator create(UserId userId, MainNavigator.Page page, MainNavigator.Listener navigationListener) {
        Intrinsics.checkNotNullParameter(page, "initialPage");
        Intrinsics.checkNotNullParameter(navigationListener, "listener");
        return this.buildScreen(userId, page, navigationListener, null);
    }

    public final MainNavigator buildScreen(UserId userId, MainNavigator.Page page, MainNavigator.Listener navigationListener, NavOptions navOptions) {
        // The source captures userId and checks it at fetch time, so building a navigator for a
        // null user succeeds and only a fetch fails.
        TrainingProgramEnrollmentStore enrollmentStore = new TrainingProgramEnrollmentStore(new EnrollmentSource(){

            @Override
            public Object fetchEnrollments(Continuation<? super Result4<? extends List<TrainingProgramEnrollment>>> continuation) {
                if (userId == null) {
                    // The failure is thrown, not returned as a Result4, so callers of
                    // fetchEnrollments must expect an exception for a signed-out user.
                    throw new IllegalStateException("Training programs are not supported for non-logged in users.".toString());
                }
                // Each fetch looks up the user's session anew and returns what the training
                // program saver returns for the continuation.
                return AppNavigatorFactory.this.webServiceFactory.sessionFor(userId).getTrainingProgramServices().getTrainingProgramSaver().getEnrollments(continuation);
            }

            @Override
            public Object fetchEnrollment(TrainingProgramEnrollmentId trainingProgramEnrollmentId, Continuation<? super Result4<TrainingProgramEnrollment>> continuation) {
                if (userId == null) {
                    throw new IllegalStateException("Training programs are not supported for non-logged in users.".toString());
                }
                // The typed id is unwrapped to its raw value, which is what the saver call takes.
                return AppNavigatorFactory.this.webServiceFactory.sessionFor(userId).getTrainingProgramServices().getTrainingProgramSaver().getEnrollment(trainingProgramEnrollmentId.getValue(), continuation);
            }
        });
        // This one factory goes to the workout pages, manual workout input and preferences view
        // model, so they all work on the same preferences objects.
        PreferencesFactory preferencesFactory = this.createDataHolder(userId);
        ListenerRegistry3 listenerRegistry = ListenerRegistry3.factory.create(this.context);
        // Arguments are matched by position to MainNavigator's constructor; the two scanners share
        // the type ScanResultsProvider, so swapping the ergometer and heart-rate ones would still
        // compile. enrollmentStore goes to the enrollment pages, session starter and training
        // sessions, so they read one store. The session starter also gets a socket source for the
        // account endpoint read from the build configuration. The final coroutine scope runs on
        // the main dispatcher and belongs to this navigator alone.
        MainNavigator mainNavigator = new MainNavigator(userId, page, new EnrollmentPageFactory(userId, this.context, this.database, this.webServiceFactory, this.billingClientHandler, this.ergometerConnectionManager, enrollmentStore), new DeviceSetupPageFactory(this.context, userId, this.ergometerConnectionManager, this.heartRateConnectionManager, this.database, this.webServiceFactory, this.usbErgometerScanner, this.permissionInfoProvider, this.ergometerServiceScanner, this.heartRateServiceScanner), new WorkoutPageFactory(this.context, this.featureSplits, userId, this.ergometerConnectionManager, this.heartRateConnectionManager, this.database, preferencesFactory), new RowingTogetherPlanNavigationViewModelFactory(){

            // Called once per plan; each call builds a new interactor factory and session
            // navigator factory from the outer fields.
            @Override
            public RowingTogetherNavigationViewModel create(TrainingPlanId trainingPlanId, RowingTogetherNavigationViewModel.RowingTogetherListener listener) {
                Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");
                Intrinsics.checkNotNullParameter(listener, "listener");
                RowingTogetherInteractorFactory rowingTogetherInteractorFactory = new RowingTogetherInteractorFactory(trainingPlanId, AppNavigatorFactory.access$getContext$p(AppNavigatorFactory.this), AppNavigatorFactory.access$getDatabase$p(AppNavigatorFactory.this), AppNavigatorFactory.access$getWebServiceFactory$p(AppNavigatorFactory.this), AppNavigatorFactory.access$getErgometerConnectionManager$p(AppNavigatorFactory.this), AppNavigatorFactory.access$getHeartRateConnectionManager$p(AppNavigatorFactory.this), AppNavigatorFactory.access$getErgometerServiceScanner$p(AppNavigatorFactory.this), AppNavigatorFactory.access$getHeartRateServiceScanner$p(AppNavigatorFactory.this), AppNavigatorFactory.access$getPermissionInfoProvider$p(AppNavigatorFactory.this));
                // PreferencesLambda lets the session navigator get preferences for a user later,
                // and each call builds a new PreferencesFactory.
                return new RowingTogetherNavigationViewModel(rowingTogetherInteractorFactory, new PelsaNorRowingTogetherSessionNavigatorFactory(AppNavigatorFactory.access$getContext$p(AppNavigatorFactory.this), AppNavigatorFactory.access$getErgometerConnectionManager$p(AppNavigatorFactory.this), AppNavigatorFactory.access$getHeartRateConnectionManager$p(AppNavigatorFactory.this), AppNavigatorFactory.access$getDatabase$p(AppNavigatorFactory.this), new PreferencesLambda(AppNavigatorFactory.this)), listener);
            }
        }, new InputManualWorkoutNavigatorFactory(userId, this.database, preferencesFactory), new ConnectionPageFactory(new DeviceConnectionBuilder(this.context, new SqlHasConnectedDevicesChecker(DatabaseQueries.pairedDevicesDatabase(this.database)), this.usbErgometerScanner, this.permissionInfoProvider, this.ergometerServiceScanner, this.heartRateServiceScanner, this.ergometerConnectionManager, this.heartRateConnectionManager)), listenerRegistry, new DefaultAuthenticationNavigatorFactory(this.context, this.database, this.webServiceFactory), new PersonalDetailsPresenterFactory(userId, this.webServiceFactory), new PasswordRequestProvider(userId, this.webServiceFactory), new SubscriptionPageFactory(userId, this.webServiceFactory, this.billingClientHandler, this.database), new StorePageFactory(this.webServiceFactory, this.billingClientHandler), new PreferencesViewModelFactory(preferencesFactory), new ContextualControllerFactory(this.context, userId), new ProfilePageFactory(userId, this.webServiceFactory), new UserSettingsPageFactory(userId, this.webServiceFactory), new DeviceDetailsNavigatorFactory(this.ergometerConnectionManager, DatabaseQueries.pairedDevicesDatabase(this.database), new PermissionChecker(this.permissionInfoProvider), EmptyPerformanceData.INSTANCE), new ScanQRNavigatorFactory(this.permissionInfoProvider, this.webServiceFactory, userId), new UserContentPageFactory(userId, this.webServiceFactory), new UserStatsPageFactory(userId, this.webServiceFactory), new SessionStarter(this.context, userId, this.database, this.webServiceFactory, enrollmentStore, SocketSource.FACTORY.create(ApiConfig.fromBuildConfig().getNohrdAccountEndpoint()), this.permissionInfoProvider), new ProgramSessionFactory(this.context, userId, this.database, this.usbErgometerScanner, this.ergometerConnectionManager, this.heartRateConnectionManager, this.ergometerServiceScanner, this.heartRateServiceScanner, this.permissionInfoProvider, this.webServiceFactory), new TrainingSessionFactory(userId, this.database, this.webServiceFactory, enrollmentStore, this.context), new WebServiceSource(userId, this.webServiceFactory), new UserInteractionController(this.context, this.userInteractionManager), new UserInteractionActivateDemoModeEventsProvider(this.userInteractionManager, new DemoModeRepository(this.context)), new InfoPageFactory(this.context), new DefaultRowTutorialNavigatorFactory(this.webServiceFactory), navigationListener, navOptions, CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        return mainNavigator;
    }

    /**
     * The access helpers below only read fields or call createDataHolder; the nested classes and
     * PreferencesLambda use them.
     */
    public static final Context access$getContext$p(AppNavigatorFactory appNavigatorFactory) {
        return appNavigatorFactory.context;
    }

    public static final Database2 access$getDatabase$p(AppNavigatorFactory appNavigatorFactory) {
        return appNavigatorFactory.database;
    }

    /**
     * Creates new preferences objects on every call, as createDataHolder does.
     */
    public static final PreferencesFactory access$getDataSource(AppNavigatorFactory appNavigatorFactory, UserId userId) {
        return appNavigatorFactory.createDataHolder(userId);
    }

    public static final ConnectionManager access$getErgometerConnectionManager$p(AppNavigatorFactory appNavigatorFactory) {
        return appNavigatorFactory.ergometerConnectionManager;
    }

    public static final ScanResultsProvider access$getErgometerServiceScanner$p(AppNavigatorFactory appNavigatorFactory) {
        return appNavigatorFactory.ergometerServiceScanner;
    }

    public static final ConnectionManager access$getHeartRateConnectionManager$p(AppNavigatorFactory appNavigatorFactory) {
        return appNavigatorFactory.heartRateConnectionManager;
    }

    public static final ScanResultsProvider access$getHeartRateServiceScanner$p(AppNavigatorFactory appNavigatorFactory) {
        return appNavigatorFactory.heartRateServiceScanner;
    }

    public static final EventTracker access$getPermissionInfoProvider$p(AppNavigatorFactory appNavigatorFactory) {
        return appNavigatorFactory.permissionInfoProvider;
    }

    public static final AppServices access$getWebServiceFactory$p(AppNavigatorFactory appNavigatorFactory) {
        return appNavigatorFactory.webServiceFactory;
    }
}
