/*
 * Keeps the dependencies needed to start app navigation. On each create call it builds a
 * PelsaNorMonitorAppNavigator from freshly built factories, repositories and a token provider
 * drawn from these fields. Nothing built in create is cached, so two calls produce two independent
 * navigator graphs, each with its own coroutine scope.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class DependencyFactory {
    public final Context context;
    public final FeatureSplits featureSplits;
    public final Database2<TrainingDatabase> database;
    public final AppServices webServiceFactory;
    public final UsbErgometerScanner usbErgometerScanner;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final ScanResultsProvider ergometerServiceScanner;
    public final ScanResultsProvider heartRateServiceScanner;
    public final EventTracker permissionInfoProvider;
    public final BillingClientHandler billingClientHandler;
    public final UserInteractionManager userInteractionManager;

    /**
     * All twelve parameters are required; a null one fails its checkNotNullParameter call with an
     * exception naming that parameter, before any field is set.
     */
    public DependencyFactory(Context context, FeatureSplits featureSplits, Database2<TrainingDatabase> database, AppServices webServiceFactory, UsbErgometerScanner usbErgometerScanner, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, ScanResultsProvider ergometerServiceScanner, ScanResultsProvider heartRateServiceScanner, EventTracker permissionInfoProvider, BillingClientHandler billingClientHandler, UserInteractionManager userInteractionManager) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(featureSplits, "featureSplits");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        Intrinsics.checkNotNullParameter(usbErgometerScanner, "usbErgometerScanner");
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(ergometerServiceScanner, "ergometerServiceScanner");
        Intrinsics.checkNotNullParameter(heartRateServiceScanner, "heartRateServiceScanner");
        Intrinsics.checkNotNullParameter(permissionInfoProvider, "permissionInfoProvider");
        Intrinsics.checkNotNullParameter(billingClientHandler, "billingClientHandler");
        Intrinsics.checkNotNullParameter(userInteractionManager, "userInteractionManager");
        this.context = context;
        this.featureSplits = featureSplits;
        this.database = database;
        this.webServiceFactory = webServiceFactory;
        this.usbErgometerScanner = usbErgometerScanner;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.ergometerServiceScanner = ergometerServiceScanner;
        this.heartRateServiceScanner = heartRateServiceScanner;
        this.permissionInfoProvider = permissionInfoProvider;
        this.billingClientHandler = billingClientHandler;
        this.userInteractionManager = userInteractionManager;
    }

    public final PelsaNorMonitorAppNavigator create(NavOptions navigationOptions) {
        // Onboarding status is read from preferences, with work scheduled on RxJava's io
        // scheduler.
        PreferencesOnboardingStatusRepository onboardingStatusRepository = new PreferencesOnboardingStatusRepository(this.context, io.reactivex.schedulers.Schedulers.io());
        StartupNavigatorFactory startupNavigatorFactory = new StartupNavigatorFactory(this.context, this.database, this.billingClientHandler, this.webServiceFactory);
        UserComponentFactory onboardingContinueNavigatorFactory = new UserComponentFactory(this.database);
        DefaultAuthenticationNavigatorFactory trainingPlanFlowFactory = new DefaultAuthenticationNavigatorFactory(this.context, this.database, this.webServiceFactory);
        // Receives every one of the twelve stored dependencies, in an order that differs from the
        // constructor's. The two ScanResultsProvider scanners share a type, so swapping them would
        // still compile.
        AppNavigatorFactory homeScreenViewModelFactory = new AppNavigatorFactory(this.context, this.featureSplits, this.database, this.usbErgometerScanner, this.ergometerConnectionManager, this.heartRateConnectionManager, this.permissionInfoProvider, this.webServiceFactory, this.ergometerServiceScanner, this.heartRateServiceScanner, this.billingClientHandler, this.userInteractionManager);
        DefaultScreenModel viewModel = new DefaultScreenModel();
        // Gets the same dependencies minus featureSplits, billingClientHandler and
        // userInteractionManager; here too the scanners must stay in ergometer-then-heart-rate
        // order.
        DeviceSetupFactory deviceSetupFactory = new DeviceSetupFactory(this.context, this.database, this.usbErgometerScanner, this.ergometerConnectionManager, this.heartRateConnectionManager, this.ergometerServiceScanner, this.heartRateServiceScanner, this.permissionInfoProvider, this.webServiceFactory);
        TrainingPlanSessionFactory sessionFactory = new TrainingPlanSessionFactory(this.database, this.webServiceFactory);
        // The token provider is built on the user database returned by
        // DatabaseQueries.userDatabase, not on the Database2 wrapper itself.
        TokensQueryProvider tokensQueryProvider = new TokensQueryProvider(DatabaseQueries.userDatabase(this.database));
        // navigationOptions is passed through unchanged, and MainScope gives each navigator a new
        // scope with a SupervisorJob on Dispatchers.Main.
        return new PelsaNorMonitorAppNavigator(onboardingStatusRepository, startupNavigatorFactory, onboardingContinueNavigatorFactory, trainingPlanFlowFactory, homeScreenViewModelFactory, viewModel, deviceSetupFactory, sessionFactory, tokensQueryProvider, navigationOptions, kotlinx.coroutines.CoroutineScopeKt.MainScope());
    }
}
