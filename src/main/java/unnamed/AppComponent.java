/*
 * Holds the app-wide dependencies passed in by the caller and builds the objects that share them:
 * a device status repository and a heart-rate hub over the two connection managers, and a
 * paired-device checker over the database. Workout data sources are combined lazily from the
 * repository and the hub the first time getComponent runs. createController wires all of this into
 * a CheckDeviceNavigator. In doing so it forces that lazy list and calls createDeviceAccess for
 * the stored user, so the navigator and its sessions share the same managers, database and
 * scanners.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import pelsanor.connect.web.preferences.PreferencesService;
import kotlin.LazyKt;

public final class AppComponent {

    public final Context context;

    public final UserId userId;

    public final FeatureSplits featureSplits;

    public final Database2<TrainingDatabase> database;

    public final UsbErgometerScanner usbErgometerScanner;

    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;

    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;

    public final ScanResultsProvider ergometerServiceScanner;

    public final ScanResultsProvider heartRateServiceScanner;

    public final EventTracker permissionInfoProvider;

    public final AppServices webServiceFactory;

    public final DeviceStatusRepository deviceStatusRepository;

    public final HeartRateHub heartRateHub;

    public final SqlHasConnectedDevicesChecker hasConnectedDevicesChecker;

    public final Lazy<WorkoutBlockList> dataSources;

    public AppComponent(
            Context context,
            UserId settings,
            FeatureSplits featureSplits,
            Database2<TrainingDatabase> database,
            UsbErgometerScanner usbErgometerScanner,
            ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager,
            ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager,
            ScanResultsProvider ergometerServiceScanner,
            ScanResultsProvider heartRateServiceScanner,
            EventTracker permissionInfoProvider,
            AppServices webServiceFactory
    ) {
        this.context = context;
        this.userId = settings;
        this.featureSplits = featureSplits;
        this.database = database;
        this.usbErgometerScanner = usbErgometerScanner;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.ergometerServiceScanner = ergometerServiceScanner;
        this.heartRateServiceScanner = heartRateServiceScanner;
        this.permissionInfoProvider = permissionInfoProvider;
        this.webServiceFactory = webServiceFactory;

        // These are built only after every injected field is set. The ergometer connection manager
        // feeds both the status repository and the hub, so both observe the same ergometer
        // connections.
        deviceStatusRepository = new DeviceStatusRepository(ergometerConnectionManager);
        heartRateHub = new HeartRateHub(heartRateConnectionManager, ergometerConnectionManager);
        hasConnectedDevicesChecker = new SqlHasConnectedDevicesChecker(DatabaseQueries.pairedDevicesDatabase(database));
        // Kotlin's lazy with no mode argument is synchronized, so the list is built once even if
        // several threads call getComponent at the same time.
        dataSources = LazyKt.lazy(new Function0<WorkoutBlockList>() {
            @Override
            public WorkoutBlockList invoke() {
                // Ergometer sources come first and the heart-rate sources are joined on through
                // plus, which fixes their order in the combined list.
                ErgometerDataSources data = new ErgometerDataSources(deviceStatusRepository);
                return data.create().plus(
                        new HeartRateDataSources(heartRateHub).create()
                );
            }
        });
    }

    /**
     * Each call builds a new navigator with new connection factories and clients around the shared
     * managers; only the lazy data-source list is reused between calls.
     */
    public final CheckDeviceNavigator createController() {
        return new CheckDeviceNavigator(
                new UsbErgometerConnectionFactory(context, usbErgometerScanner, ergometerConnectionManager),
                new DelegatingClient(
                        new DeviceConnectionBuilder(
                                context, hasConnectedDevicesChecker, usbErgometerScanner, permissionInfoProvider,
                                ergometerServiceScanner, heartRateServiceScanner,
                                ergometerConnectionManager, heartRateConnectionManager
                        )
                ),
                new TrainingPlanSceneFactory() {
                    @Override
                    public TrainingPlanScene create(TrainingPlanScene.TrainingPlanListener listener, NavOptions navOptions) {
                        // The plan saver is tied to the stored user and the training-plan queries
                        // of the shared database, and it reports to the listener the caller
                        // supplies.
                        return new TrainingPlanScene(
                                false,
                                new SqlBasicTrainingPlanSaver(
                                        userId,
                                        DatabaseQueries.trainingPlansQueries(database)
                                ),
                                listener,
                                null
                        );
                    }
                },
                new SessionProviderWrapper(
                        new TimedSessionNavigatorFactory(
                                context,
                                database,
                                ergometerConnectionManager,
                                featureSplits,
                                heartRateConnectionManager,
                                createDeviceAccess(userId),
                                userId,
                                getComponent()
                        )
                )
        );
    }

    /**
     * The first call runs the lazy factory; later calls return that same list.
     */
    public final WorkoutBlockList getComponent() {
        return dataSources.getValue();
    }

    /**
     * Local preferences always come from the database and are read on the RxJava io scheduler; a
     * remote adapter is added only when a user is given.
     */
    public final PreferencesFactory createDeviceAccess(UserId user) {
        SqlDelightTrackingPreferencesRepository trainingRepositoryFactory = new SqlDelightTrackingPreferencesRepository(
                user,
                DatabaseQueries.preferencesQueries(database),
                io.reactivex.schedulers.Schedulers.io()
        );

        // With no user there is no web session to ask, so the factory gets a null remote side. The
        // repository above is still built, with the null user.
        if (user == null) {
            return new PreferencesFactory(
                    trainingRepositoryFactory,
                    null
            );
        }

        // A session is looked up for each user, and its preferences service is wrapped so the
        // factory can use it alongside the local repository.
        ServiceContainer sessionFor = webServiceFactory.sessionFor(user);
        PreferencesService service = sessionFor.getPreferencesServices().getPreferencesService();
        PreferencesServiceAdapter adapter = new PreferencesServiceAdapter(
                service
        );

        return new PreferencesFactory(trainingRepositoryFactory, adapter);
    }
}
