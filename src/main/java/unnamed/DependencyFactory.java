package unnamed;

import android.content.Context;

/**
 * Holds the app-wide dependencies needed to build the navigator. Every constructor argument is
 * checked against null.
 */
public final class DependencyFactory {
    public final Context context;
    public final FeatureSplits featureSplits;
    public final QueriesHolder<TrainingDatabase> database;
    public final AppServices webServiceFactory;
    public final UsbScanner usbErgometerScanner;
    public final ConnectionManagerProvider<? extends ErgometerConnectionManager> ergometerConnectionManager;
    public final ConnectionManagerProvider<? extends HeartRateConnectionManager> heartRateConnectionManager;
    public final ServiceScanner ergometerServiceScanner;
    public final ServiceScanner heartRateServiceScanner;
    public final PermissionInfoProvider permissionInfoProvider;
    public final BillingClientHandler billingClientHandler;
    public final UserInteractionManager userInteractionManager;

    public DependencyFactory(Context context, FeatureSplits featureSplits, QueriesHolder<TrainingDatabase> database, AppServices webServiceFactory, UsbScanner usbErgometerScanner, ConnectionManagerProvider<? extends ErgometerConnectionManager> ergometerConnectionManager, ConnectionManagerProvider<? extends HeartRateConnectionManager> heartRateConnectionManager, ServiceScanner ergometerServiceScanner, ServiceScanner heartRateServiceScanner, PermissionInfoProvider permissionInfoProvider, BillingClientHandler billingClientHandler, UserInteractionManager userInteractionManager) {
        super();
        Intrinsics.g(context, "context");
        Intrinsics.g(featureSplits, "featureSplits");
        Intrinsics.g(database, "database");
        Intrinsics.g(webServiceFactory, "webServiceFactory");
        Intrinsics.g(usbErgometerScanner, "usbErgometerScanner");
        Intrinsics.g(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.g(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.g(ergometerServiceScanner, "ergometerServiceScanner");
        Intrinsics.g(heartRateServiceScanner, "heartRateServiceScanner");
        Intrinsics.g(permissionInfoProvider, "permissionInfoProvider");
        Intrinsics.g(billingClientHandler, "billingClientHandler");
        Intrinsics.g(userInteractionManager, "userInteractionManager");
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

    /**
     * Each call builds a new and separate set of factories and a new main coroutine scope; nothing
     * is cached between calls. navigationOptions is not checked and is passed through as it is.
     */
    public final MonitorAppNavigator create(NavigationOptions navigationOptions) {
        PreferencesOnboardingStatusRepository onboardingStatusRepository = new PreferencesOnboardingStatusRepository(this.context, null, 2, null);
        StartupNavigatorFactory startupNavigatorFactory = new StartupNavigatorFactory(this.context, this.database, this.billingClientHandler, this.webServiceFactory);
        OnboardingContinueNavigatorFactory onboardingContinueNavigatorFactory = new OnboardingContinueNavigatorFactory(this.database);
        TrainingPlanFlowFactory trainingPlanFlowFactory = new TrainingPlanFlowFactory(this.context, this.webServiceFactory, this.database);
        // Only the home screen and device setup get the scanners and connection managers; the
        // other factories get the database and, where needed, the web services.
        HomeScreenViewModelFactory homeScreenViewModelFactory = new HomeScreenViewModelFactory(this.context, this.featureSplits, this.database, this.usbErgometerScanner, this.ergometerConnectionManager, this.heartRateConnectionManager, this.permissionInfoProvider, this.webServiceFactory, this.ergometerServiceScanner, this.heartRateServiceScanner, this.billingClientHandler, this.userInteractionManager);
        // A new screen model per navigator, so two navigators never share screen state.
        DefaultScreenModel viewModel = new DefaultScreenModel();
        DeviceSetupFactory deviceSetupFactory = new DeviceSetupFactory(this.context, this.database, this.usbErgometerScanner, this.ergometerConnectionManager, this.heartRateConnectionManager, this.ergometerServiceScanner, this.heartRateServiceScanner, this.permissionInfoProvider, this.webServiceFactory);
        TrainingPlanSessionFactory sessionFactory = new TrainingPlanSessionFactory(this.database, this.webServiceFactory);
        // The token provider reads from the same database handed to all the other factories.
        TokensQueryProvider tokensQueryProvider = new TokensQueryProvider(DatabaseQueries.from(this.database));
        return new MonitorAppNavigator(onboardingStatusRepository, startupNavigatorFactory, onboardingContinueNavigatorFactory, trainingPlanFlowFactory, homeScreenViewModelFactory, viewModel, deviceSetupFactory, sessionFactory, tokensQueryProvider, navigationOptions, CoroutineScopes.createMainScope());
    }
}
